/*
 * Exposes the host app's identity and version strings; reading appVersion is declared to throw
 * PackageManager.NameNotFoundException.
 */
package com.talrirel.webkit.controller.analytics.meta

import android.content.pm.PackageManager

internal interface AppInfo {
    val packageName: String

    @get:Throws(PackageManager.NameNotFoundException::class)
    val appVersion: String

    val appName: String

    val sdkVersion: String

    val clickStreamVersion: String
}
