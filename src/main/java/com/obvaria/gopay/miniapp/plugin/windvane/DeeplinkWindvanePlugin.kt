package com.obvaria.gopay.miniapp.plugin.windvane

import io.flutter.plugin.common.MethodChannel
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityViewModelLazyKtviewModels3
import unnamed.CameraEffectOutputOptions
import unnamed.decreaseMinLogLevelReference
import unnamed.fromSelector
import unnamed.manageScrollIndicators
import unnamed.onPageStarted
import unnamed.onTransact
import unnamed.syncState

class DeeplinkWindvanePlugin : onPageStarted() {

    companion object {
        private const val INVALID_FORMAT = "INVALID_FORMAT"
    }

    override fun valueOf(action: String, params: String, callback: ActivityViewModelLazyKtviewModels3): Boolean {
        val method = action
        // Only these three action names are handled; returning false lets other plugins take the
        // call.
        if (method != "openDeeplink" && method != "launchDeeplink" && method != "launchUri") {
            return false
        }

        val appId = onTransact_2.values()
        try {
            // A missing "deeplink" key yields an empty string rather than an exception; only
            // malformed JSON is caught below.
            val deeplink = JSONObject(params).optString("deeplink")
            val state = syncState.valueOf.ICustomTabsCallbackStub()

            // Handles the deeplink in a coroutine, reporting back through the callback
            CameraEffectOutputOptions.asInterface(
                fromSelector.values(decreaseMinLogLevelReference.asBinder()),
                null,
                null,
                syncState.ICustomTabsCallbackStub(callback, deeplink, state, null),
                3
            )

            val arguments = mapOf(
                "app_id" to appId,
                "deeplink" to deeplink
            )
            val channelMethod = onTransact.asBinder.DEEPLINK_OPEN_URI.AudioAttributesImplApi21Parcelizer
            val channel: MethodChannel? = syncState.asInterface.IPostMessageServiceStub.onTransact()
            // The channel may be null, in which case the open event is silently not sent.
            channel?.invokeMethod(channelMethod, arguments)

        } catch (exception: JSONException) {
            // Malformed params are reported with code 200, a bad scheme with 202; either way the
            // method still returns true.
            callback.valueOf(
                manageScrollIndicators.valueOf(exception.message, 200)
            )
        } catch (exception: WrongDeeplinkSchemeException) {
            callback.valueOf(
                manageScrollIndicators.valueOf(exception.message, 202)
            )
        }

        // True marks the action as handled even when it failed and an error went to the callback.
        return true
    }

    class WrongDeeplinkSchemeException: Exception(
        INVALID_FORMAT
    )
}
