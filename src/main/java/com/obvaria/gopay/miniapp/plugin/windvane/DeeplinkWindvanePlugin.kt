/*
 * Handles the openDeeplink, launchDeeplink and launchUri actions from a bridge. valueOf returns
 * false for any other action. For these three, it reads the deeplink from the JSON params, starts
 * its handling in a coroutine, and forwards app_id and deeplink to the most recently added
 * MethodChannel. A JSON parse failure is reported back through the callback with 200, and
 * WrongDeeplinkSchemeException with 202. True is returned whenever the action matched.
 */
package com.obvaria.gopay.miniapp.plugin.windvane

import io.flutter.plugin.common.MethodChannel
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityViewModelLazyKtviewModels3
import unnamed.decreaseMinLogLevelReference
import unnamed.manageScrollIndicators
import unnamed.onPageStarted
import unnamed.syncState
import unnamed.WindvaneChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeeplinkWindvanePlugin : onPageStarted() {

    companion object {
        private const val INVALID_FORMAT = "INVALID_FORMAT"
    }

    override fun valueOf(action: String, params: String, callback: ActivityViewModelLazyKtviewModels3): Boolean {
        val method = action
        if (method != "openDeeplink" && method != "launchDeeplink" && method != "launchUri") {
            return false
        }

        val appId = onTransact_2.values()
        try {
            // Malformed params make the JSONObject constructor throw JSONException, which is
            // caught below.
            val deeplink = JSONObject(params).optString("deeplink")
            val state = syncState.instance

            // Handles the deeplink in a coroutine, reporting back through the callback
            CoroutineScope(decreaseMinLogLevelReference.asBinder()).launch {
                syncState.ICustomTabsCallbackStub(callback, deeplink, state).invokeSuspend()
            }

            val arguments = mapOf(
                "app_id" to appId,
                "deeplink" to deeplink
            )
            val channelMethod = WindvaneChannel.Key.DEEPLINK_OPEN_URI.code
            // Only the last channel in the list is used; if the list is empty, the forward is
            // skipped.
            val channel: MethodChannel? = syncState.instance.methodChannels.lastOrNull()
            channel?.invokeMethod(channelMethod, arguments)

        } catch (exception: JSONException) {
            callback.valueOf(
                manageScrollIndicators.valueOf(exception.message, 200)
            )
        } catch (exception: WrongDeeplinkSchemeException) {
            callback.valueOf(
                manageScrollIndicators.valueOf(exception.message, 202)
            )
        }

        return true
    }

    /**
     * Its message is always INVALID_FORMAT, which is reported with code 202.
     */
    class WrongDeeplinkSchemeException: Exception(
        INVALID_FORMAT
    )
}
