/*
 * Forwards auth-code requests from the marketing OAuth protocol to Flutter over a shared static
 * MethodChannel, with AuthCodeResult passing the reply to the callback. While channel is null,
 * requests are dropped and the callback never fires.
 */
package unnamed

import com.alipay.plus.marketing.foundation.service.MarketingFoundationOAuthProtocol
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AplusRewardsOauthService : MarketingFoundationOAuthProtocol {
    companion object {
        private const val SERVICE_NAME = "AplusRewardsWidgetOauthService"
        
        fun serviceName(): String = SERVICE_NAME
        
        var channel: MethodChannel? = null
    }

    override fun getAuthCode(
        clientId: String,
        scopes: MutableSet<String>,
        extendedInfo: MutableMap<String, String>?,
        callback: MarketingFoundationOAuthProtocol.Callback
    ) {
        val arguments = linkedMapOf<String, Any>(
            "clientId" to clientId,
            "scopes" to scopes.toList(),
        )
        extendedInfo?.let {
            arguments["extendedInfo"] = it
        }
        // Flutter channels must be called on the main thread, and the launch returns at once, so
        // the answer arrives asynchronously.
        GlobalScope.launch(Dispatchers.Main) {
            channel?.invokeMethod("getAuthCode", arguments, AuthCodeResult(callback))
        }
    }
}
