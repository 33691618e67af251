/*
 * Opens one of the device's system settings screens for this app when a webkit call asks for it.
 * decodeRequest parses the call's params string with the shared gson into a JsonElement, and
 * fromJsonElement maps that to an OpenSettingsRequest. handle then picks a screen from the
 * request's type: "notification" and "location" each get their own screen. Any other type,
 * including an empty one, opens the app details page. Each screen is started from the calling
 * Activity and nothing is returned to the caller.
 */
package com.talrirel.webkit.handler.application

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPApplicationMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpapplication.OpenSettingsRequest
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

class OpenSettingsHandler : GoPayWebkitHandler<OpenSettingsRequest, Unit> {
    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_APPLICATION
    }

    override fun methodName(): String {
        return GPApplicationMethod.OPEN_SETTINGS.toValue()
    }

    override fun decodeRequest(request: NativeRequest): OpenSettingsRequest {
        val jsonObject = gson.fromJson(request.params, JsonElement::class.java)
        // The cast relies on fromJsonElement returning an OpenSettingsRequest for this class
        // argument; any other type would throw ClassCastException here.
        return fromJsonElement(jsonObject, OpenSettingsRequest::class.java) as OpenSettingsRequest
    }

    override suspend fun handle(activity: Activity, request: OpenSettingsRequest) {
        // lowercase() lets "Location" or "LOCATION" match "location". The else branch means an
        // unknown type never fails; it falls back to the app details page.
        when (request.type.lowercase()) {
            "notification" -> openNotificationSettings(activity)
            "location" -> openLocationSettings(activity)
            else -> openAppSettings(activity)
        }
    }

    private fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI names this app as the one the details screen shows, using the caller's
        // own packageName.
        intent.data = Uri.fromParts("package", context.packageName, null)
        // These three flags put the screen in a new task, keep it out of history once the user
        // leaves it, and keep it out of the recent-apps list. All three openers use the same
        // flags.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        context.startActivity(intent)
    }

    private fun openLocationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // The location screen is a system-wide page, so no package is attached; only the default
        // category is added.
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        context.startActivity(intent)
    }

    private fun openNotificationSettings(context: Context) {
        // ACTION_APP_NOTIFICATION_SETTINGS and EXTRA_APP_PACKAGE exist only from API 26 (O). Older
        // devices get the app details page instead, so the call still opens a screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            context.startActivity(intent)
        } else {
            openAppSettings(context)
        }
    }
}
