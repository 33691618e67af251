/*
 * Adapts a Flutter method-channel reply into one status for the wrapped callback. The string
 * "authorized" or "notAuthorized" maps to the matching status. Any other reply, an error, or a
 * missing handler reports UNKNOWN.
 */
package unnamed

import com.iap.ac.android.marketing.adapter.UserAuthorizationStatus
import com.iap.ac.android.marketing.adapter.UserAuthorizationStatusCallback
import io.flutter.plugin.common.MethodChannel

class AuthorizationStatusResult(private val callback: UserAuthorizationStatusCallback): MethodChannel.Result {

    override fun success(value: Any?) {

        UserAuthorizationStatusService.getChannelName()

        // The as? cast turns a null or non-string reply into null, which falls to the else branch
        // and yields UNKNOWN.
        when (value as? String) {
            "authorized" -> callback.onResult(UserAuthorizationStatus.AUTHORIZED)
            "notAuthorized" -> callback.onResult(UserAuthorizationStatus.NOT_AUTHORIZED)
            "unknown" -> callback.onResult(UserAuthorizationStatus.UNKNOWN)
            else -> callback.onResult(UserAuthorizationStatus.UNKNOWN)
        }
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        UserAuthorizationStatusService.getChannelName()

        callback.onResult(UserAuthorizationStatus.UNKNOWN)
    }

    override fun notImplemented() {
        UserAuthorizationStatusService.getChannelName()

        callback.onResult(UserAuthorizationStatus.UNKNOWN)
    }
}
