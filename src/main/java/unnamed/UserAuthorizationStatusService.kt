/*
 * Answers the marketing SDK's request for the user's authorization status by asking the Flutter
 * side over a shared method channel. setChannel must be called before a request, or every request
 * reports UNKNOWN. AuthorizationStatusResult maps the Flutter reply to a status.
 */
package unnamed

import com.alipay.plus.marketing.foundation.service.MarketingFoundationUserAuthorizationStatusProtocol
import com.iap.ac.android.marketing.adapter.UserAuthorizationStatus
import com.iap.ac.android.marketing.adapter.UserAuthorizationStatusCallback
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserAuthorizationStatusService: MarketingFoundationUserAuthorizationStatusProtocol {

    companion object {
        /**
         * Held in the companion object so every instance uses the channel set once through
         * setChannel.
         */
        private var channel: MethodChannel? = null
        private const val CHANNEL_NAME = "APlusRewardsWidgetUserStatusService"

        fun getChannelName(): String {
            return CHANNEL_NAME
        }

        fun setChannel(ch: MethodChannel) {
            channel = ch
        }

        fun getChannel(): MethodChannel? {
            return channel
        }
    }

    override fun getUserAuthorizationStatus(callback: UserAuthorizationStatusCallback) {
        val json = mutableMapOf<String, Any>()

        // Ask the Flutter side for the status from a coroutine
        GlobalScope.launch(Dispatchers.Main) {
            // This check runs on the main thread, where channel calls are made; an unset channel
            // gives UNKNOWN right away.
            if (getChannel() == null) {
                getChannelName()
                callback.onResult(UserAuthorizationStatus.UNKNOWN)
            } else {
                getChannel()?.invokeMethod("getUserRegisteredStatus", json, AuthorizationStatusResult(callback))
            }
        }
    }
}
