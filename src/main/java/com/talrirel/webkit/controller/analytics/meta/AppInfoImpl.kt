/*
 * Reads app identity from the Android Context and its PackageManager, and returns fixed strings
 * for the bundled SDK list and the clickstream version. Every property is computed again on each
 * read, and nothing is cached.
 */
package com.talrirel.webkit.controller.analytics.meta

import android.content.Context
import android.content.pm.PackageManager

import com.talrirel.webkit.controller.WebkitConfiguration

internal class AppInfoImpl(
    private val context: Context,
    private val webkitConfiguration: WebkitConfiguration,
) : AppInfo {
    override val packageName: String
        get() = context.packageName

    @get:Throws(PackageManager.NameNotFoundException::class)
    override val appVersion: String
        get() {
            // Flag 0 asks for no extra package data. A null versionName becomes "Unknown", while a
            // package that cannot be found surfaces as NameNotFoundException.
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName
                ?: "Unknown"
        }

    override val appName: String
        get() {
            val appInfo = context.applicationInfo
            val packageManager = context.packageManager

            // Try to get the app's name using the ApplicationInfo
            val name = appInfo.loadLabel(packageManager).toString()

            // Fallback to package name if name is empty
            return name.ifBlank { context.packageName }
        }

    override val sdkVersion: String
        get() {
            // A single comma-separated list of module coordinates, returned unchanged on every
            // read.
            return "com.talrirel.webkit.handler:core:1.1.2, com.talrirel.webkit.registry:core:1.0.0, com.talrirel.webkit:webview:0.5.5, com.talrirel.webkit:launcher:0.5.5, com.talrirel.webkit:auth-sdk:0.5.5, com.talrirel.webkit:ui:1.0.6, com.talrirel.webkit:definitions:0.3.11, com.talrirel.webkit:benchmark-noop:1.0.1"
        }

    override val clickStreamVersion: String
        get() {
            return "4.559.0"
        }
}
