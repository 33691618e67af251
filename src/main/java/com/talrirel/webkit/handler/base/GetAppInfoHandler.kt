/*
 * Answers a request for host app details by combining package data from the Activity with values
 * from the webkit context. No parameters are decoded. handle looks up the version name and asks
 * the context provider for theme mode and host flags. It then packs everything into a
 * GetAppInfoResponse through its builder.
 */
package com.talrirel.webkit.handler.base

import android.app.Activity
import android.content.pm.PackageManager
import com.talrirel.webkit.definitions.constants.GPBaseMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpbase.GetAppInfoResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.WebkitContextProvider

class GetAppInfoHandler(private val contextProvider: WebkitContextProvider) :
    GoPayWebkitHandler<Unit, GetAppInfoResponse> {
    override fun className() = GoPayWebkit.GP_BASE
    override fun methodName() = GPBaseMethod.GET_APP_INFO.toValue()

    // This method takes no parameters from the request.
    override fun decodeRequest(request: NativeRequest) {}

    override suspend fun handle(activity: Activity, request: Unit): GetAppInfoResponse {
        val packageManager = activity.packageManager
        val packageName = activity.packageName
        // A missing package and a null versionName both fall back to "Unknown", so the response
        // always carries a version string.
        val versionName = try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName ?: "Unknown"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "Unknown"
        }
        // The context may be null, in which case the theme mode becomes an empty string and the
        // host flags an empty map.
        val context = contextProvider.provideWebkitContext()

        return GetAppInfoResponse.newBuilder()
            .setAppVersion(versionName)
            .setPackageName(packageName)
            .setClickstreamVersion("4.559.0")
            .setAppThemeMode(
                context?.getAppThemeMode() ?: ""
            )
            .putAllHostFlags(context?.getHostFlags() ?: emptyMap())
            .build()
    }
}
