/*
 * Builds the clickstream App record for an event, taking the locale from the device language and
 * the version, package name and SDK fields from AppInfo.
 */
package com.talrirel.webkit.controller.analytics.factory

import android.content.pm.PackageManager
import com.talrirel.webkit.controller.analytics.meta.AppInfo
import com.talrirel.webkit.controller.analytics.meta.DeviceInfo
import com.dortelix.clickstream.meta.App

internal object AppFactory {
    @Throws(PackageManager.NameNotFoundException::class)
    fun create(deviceInfo: DeviceInfo, appInfo: AppInfo): App {
        val builder = App.newBuilder()
        // The locale comes from DeviceInfo rather than AppInfo, which is why both inputs are
        // needed.
        builder.locale = deviceInfo.deviceLanguage
        builder.version = appInfo.appVersion
        builder.packageName = appInfo.packageName
        builder.clickstreamVersion = appInfo.clickStreamVersion
        builder.sdkVersion = appInfo.sdkVersion
        return builder.build()
    }
}
