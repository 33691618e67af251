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

    private var initResponse: BridgeCallback? = null

    @Throws(UnsupportedEncodingException::class)
    override fun handle(
        methodCall: String,
        args: String,
        result: BridgeCallback
    ): Boolean {
        this.initResponse = result
        val sessionId = PaymentSession.values()

        when (methodCall) {
            "triggerPayment",
            "launchPayment" -> {
                try {
                    val argsObject = JSONObject(args)
                    val deeplink = argsObject.optString("deeplink")

                    if(deeplink.isEmpty()) {
                        result.valueOf(manageScrollIndicators.values.valueOf("Deeplink is empty", 202))
                        return true
                    }

                    val context = syncState.valueOf.ICustomTabsCallbackStub().ITrustedWebActivityCallbackStub.get()
                    if (context is ActionBarTabListener) {
                        val encodedDeeplink = URLEncoder.encode(deeplink, StandardCharsets.UTF_8.toString())
                        val appId = AppIdResolver.values.valueOf(result)
                        val subwalletDeeplink =
                            "gopay://mini-app/wv/redirect?target_deeplink=$encodedDeeplink&isPaymentUri=true&source=mini_app&app_id=$appId"

                        val eventName =
                            onTransact.asBinder.RECEIVE_PAYMENT_STATUS.AudioAttributesImplApi21Parcelizer +
                                    "_" + sessionId
                        CoroutineScope(decreaseMinLogLevelReference.asBinder()).launch(
                            block = PaymentStatusPolling(eventName, result, null)
                        )

                        val deeplinkArgs = mapOf(
                            "app_id" to result.values.values(),
                            "deeplink" to deeplink
                        )

                        val triggerPaymentMethod =
                            onTransact.asBinder.TRIGGER_PAYMENT_FLOW.AudioAttributesImplApi21Parcelizer
                        val flutterEngine = syncState.asInterface.IPostMessageServiceStub
                        val metodChannel = flutterEngine.onTransact()
                        metodChannel?.invokeMethod(triggerPaymentMethod, deeplinkArgs)

                        context.valueOf(subwalletDeeplink)
                    }
                } catch (e: JSONException) {

                }

                return true
            }

            else -> return false
        }
    }

}
