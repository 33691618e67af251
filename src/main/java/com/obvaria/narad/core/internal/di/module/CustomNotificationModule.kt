/*
 * Provides four factory methods that each build a new instance per call; only
 * provideNotificationMapper takes an input, the setBarLength instance it wraps.
 */
package com.obvaria.narad.core.internal.di.module

import unnamed.calculateTwilight
import unnamed.setBarLength
import unnamed.setHasEmbeddedTabs
import unnamed.setTintMode
import unnamed.unscheduleDrawable

internal object CustomNotificationModule {

    @JvmStatic
    fun provideProtobuf3ArrayParser(): setHasEmbeddedTabs = setHasEmbeddedTabs()

    @JvmStatic
    fun provideNotificationMapper(alarmManager: setBarLength): unscheduleDrawable = unscheduleDrawable(alarmManager)

    @JvmStatic
    fun provideEncryptionHelper(): calculateTwilight = calculateTwilight()

    @JvmStatic
    fun provideProtobufSerializationHelper(): setTintMode = setTintMode()

}
