/*
 * Answers each device property from Build constants, the secure ANDROID_ID setting and the system
 * display metrics. The language is the locale string given at construction.
 */
package com.talrirel.webkit.controller.analytics.meta

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.provider.Settings

class DeviceInfoImpl(
    private val context: Context,
    private val appLocale: String,
) : DeviceInfo {
    override val deviceManufacturer: String
        get() = Build.MANUFACTURER

    override val deviceModel: String
        get() = Build.MODEL

    override val deviceId: String
        get() {
            // ANDROID_ID is read through the Context's ContentResolver, which is the only use of
            // the context field.
            return Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID,
            )
        }

    override val SDKVersion: String
        get() = Build.VERSION.SDK_INT.toString()

    /**
     * Sizes come from the system Resources rather than the Context, so they describe the device
     * display, not this app's configuration.
     */
    override val deviceHeight: String
        get() = Resources.getSystem().displayMetrics.heightPixels.toString()

    override val deviceWidth: String
        get() = Resources.getSystem().displayMetrics.widthPixels.toString()

    override val deviceLanguage: String
        get() = appLocale

    override val operatingSystem: String
        get() = "android"
}
