/*
 * Handles two payment call names coming from a mini app. It parses the JSON arguments for a
 * deeplink and starts listening for a payment-status event named after the session value. It then
 * asks the Dart side to start the payment flow over the newest method channel and opens an encoded
 * redirect deeplink. The result object is stored so that the status event can answer it later.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class AlertController : onPageStarted() {
    companion object

    private var initResponse: ActivityViewModelLazyKtviewModels3? = null

    @Throws(UnsupportedEncodingException::class)
    override fun valueOf(
        methodCall: String,
        args: String,
        result: ActivityViewModelLazyKtviewModels3
    ): Boolean {
        // Stored before any check, so it replaces any earlier handler's result even when this call
        // fails.
        this.initResponse = result
        // The payment status comes back on an event named after the mini app, which the Dart side
        // receives with the payment.
        val sessionId = result.values.values()

        when (methodCall) {
            "triggerPayment",
            "launchPayment" -> {
                try {
                    val argsObject = JSONObject(args)
                    val deeplink = argsObject.optString("deeplink")

                    // An empty or missing deeplink is answered with code 202, and the call still
                    // counts as handled.
                    if(deeplink.isEmpty()) {
                        result.valueOf(manageScrollIndicators.values.valueOf("Deeplink is empty", 202))
                        return true
                    }

                    val context = syncState.instance.contextRef.get()
                    // When the context is not a UrlNavigator, nothing is sent back, yet the method
                    // returns true.
                    if (context is UrlNavigator) {
                        // Encoding keeps the deeplink's own query characters from splitting the
                        // outer redirect URL.
                        val encodedDeeplink = URLEncoder.encode(deeplink, StandardCharsets.UTF_8.toString())
                        val appId = result.values.values()
                        val subwalletDeeplink =
                            "gopay://mini-app/wv/redirect?target_deeplink=$encodedDeeplink&isPaymentUri=true&source=mini_app&app_id=$appId"

                        val eventName =
                            WindvaneChannel.Key.RECEIVE_PAYMENT_STATUS.code +
                                    "_" + sessionId
                        // The status listener is launched before the URL opens, so it is in place
                        // to pass the event to result.
                        CoroutineScope(decreaseMinLogLevelReference.asBinder()).launch {
                            syncState.onTransact(eventName, result).invokeSuspend()
                        }

                        val deeplinkArgs = mapOf(
                            "app_id" to result.values.values(),
                            "deeplink" to deeplink
                        )

                        val triggerPaymentMethod =
                            WindvaneChannel.Key.TRIGGER_PAYMENT_FLOW.code
                        // Only the most recently registered channel is told; if none exists, this
                        // step is skipped.
                        val metodChannel = syncState.instance.methodChannels.lastOrNull()
                        metodChannel?.invokeMethod(triggerPaymentMethod, deeplinkArgs)

                        context.openUrl(subwalletDeeplink)
                    }
                } catch (e: JSONException) {

                }

                return true
            }

            else -> return false
        }
    }

}
