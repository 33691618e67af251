package com.talrirel.webkit.controller

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import androidx.core.content.ContextCompat

/**
 * WebChromeClient with permission request support for GPWebKit.
 *
 * Handles camera/microphone/protected media/MIDI permission requests from WebView
 * for allowed domains, granting camera and microphone only when the app holds
 * the permission and WebApiConfiguration enables them.
 *
 * @property controller Reference to [WebkitControllerImpl] for checking whitelist, config, and permissions.
 */
internal class PermissionWebChromeClient(
    private val controller: WebkitControllerImpl
) : WebChromeClient() {

    override fun onPermissionRequest(request: PermissionRequest?) {
        // Without an Activity context there is no UI thread to answer on, so the request is left
        // unanswered.
        val activity = controller.context as? Activity ?: return
        val resources = request?.resources ?: return
        val origin = request.origin

        // A null origin is treated like a non-allowed domain and denied before any resource is
        // examined.
        if (origin == null || !controller.configProvider.isDomainAllowed(origin)) {
            request.deny()
            return
        }

        val grantedPermissions = mutableListOf<String>()
        // App-level permissions are read once up front, not per requested resource.
        val cameraPermission = ContextCompat.checkSelfPermission(
            activity, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        val microphonePermission = ContextCompat.checkSelfPermission(
            activity, Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

        // Camera and microphone are also gated by WebApiConfiguration
        for (resource in resources) {
            when (resource) {
                // Video capture needs both the camera config flag set to true and the app's CAMERA
                // permission; a null configuration counts as disabled.
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
                    if (controller.webkitConfiguration.webApiConfiguration
                            ?.isCameraStreamEnabled == true && cameraPermission
                    ) {
                        grantedPermissions.add(resource)
                    }
                }

                // Audio capture needs both the microphone config flag set to true and the app's
                // RECORD_AUDIO permission.
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                    if (controller.webkitConfiguration.webApiConfiguration
                            ?.isMicrophoneEnabled == true && microphonePermission
                    ) {
                        grantedPermissions.add(resource)
                    }
                }

                // Protected media and MIDI sysex are granted for any allowed origin without
                // further checks.
                PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID,
                PermissionRequest.RESOURCE_MIDI_SYSEX -> {
                    grantedPermissions.add(resource)
                }
            }
        }

        // The request is answered on the UI thread; an empty grant list becomes an explicit deny
        // instead of an empty grant.
        activity.runOnUiThread {
            if (grantedPermissions.isNotEmpty()) {
                request.grant(grantedPermissions.toTypedArray())
            } else {
                request.deny()
            }
        }
    }
}
