/*
 * Adapts a Flutter MethodChannel reply to the OAuth callback, passing only a String auth code
 * through.
 */
package unnamed

import com.alipay.plus.marketing.foundation.service.MarketingFoundationOAuthProtocol
import io.flutter.plugin.common.MethodChannel

class AuthCodeResult(private val callback: MarketingFoundationOAuthProtocol.Callback) : MethodChannel.Result {
    override fun success(result: Any?) {
        AplusRewardsOauthService.serviceName()
        // A null or non-String reply, an error or notImplemented leaves the callback uncalled.
        val authCode = result as? String
        authCode?.let { code ->
            callback.onResult(code)
        }
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        AplusRewardsOauthService.serviceName()
    }

    override fun notImplemented() {
        AplusRewardsOauthService.serviceName()
    }
}
