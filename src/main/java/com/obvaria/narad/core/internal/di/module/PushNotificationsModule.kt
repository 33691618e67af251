/*
 * Provides no-argument factory methods, each creating a new instance per call.
 */
package com.obvaria.narad.core.internal.di.module

import com.google.gson.Gson
import unnamed.DrawerArrowDrawableArrowDirection
import unnamed.setBarLength
import unnamed.setGapSize
import unnamed.setProgress
import unnamed.setSpinEnabled
import unnamed.setTitleOptionalHint

internal object PushNotificationsModule {

    @JvmStatic
    fun provideGson(): Gson = Gson()

    @JvmStatic
    fun provideValidator(): setProgress = setProgress()

    /**
     * The declared type is setBarLength, but the object built is a
     * DrawerArrowDrawableArrowDirection.
     */
    @JvmStatic
    fun provideMapper(): setBarLength = DrawerArrowDrawableArrowDirection()

    /**
     * Returns a setSpinEnabled instance under the setGapSize type.
     */
    @JvmStatic
    fun provideLogger(): setGapSize = setSpinEnabled()

    @JvmStatic
    fun provideStateListener(): setTitleOptionalHint = setTitleOptionalHint()
}
