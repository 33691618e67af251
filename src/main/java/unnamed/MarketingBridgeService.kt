/*
 * Forwards rewards deeplink requests to Dart by invoking openWithBizSceneCode on a shared method
 * channel. It maps the Dart reply onto the router callback: any success becomes an empty JSON
 * object, and an error or a missing handler becomes a failure with an error message.
 */
package unnamed

import com.alipay.plus.marketing.foundation.service.MarketingFoundationDeeplinkProtocol
import com.iap.ac.android.marketing.foundation.router.RouterCallback
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Opens rewards pages by business scene code through the Flutter side of the rewards channel.
 */
class MarketingBridgeService : MarketingFoundationDeeplinkProtocol {

    /**
     * The channel is static, so every instance uses the one set last.
     */
    companion object {
        /** Set when RewardsSdkPlugin attaches; until then every open fails. */
        private var channel: MethodChannel? = null

        fun setChannel(ch: MethodChannel) {
            channel = ch
        }
    }

    override fun open(bizSceneCode: String, params: MutableMap<String, String>?, callback: RouterCallback) {
        val arguments = mapOf("bizSceneCode" to bizSceneCode, "params" to (params ?: emptyMap<String, String>()))
        // Flutter method channels are invoked on the platform main thread, hence the Main
        // dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            // Read once, so the null check and the call use the same channel.
            val ch = channel
            if (ch == null) {
                callback.onFailed(JSONObject().put("error", "channel is null"))
                return@launch
            }
            ch.invokeMethod("openWithBizSceneCode", arguments, object : MethodChannel.Result {
                override fun success(result: Any?) {
                    callback.onSuccess(JSONObject())
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    // Uses the message when present, else the code.
                    callback.onFailed(JSONObject().put("error", errorMessage ?: errorCode))
                }

                override fun notImplemented() {
                    callback.onFailed(JSONObject().put("error", "not implemented"))
                }
            })
        }
    }
}
