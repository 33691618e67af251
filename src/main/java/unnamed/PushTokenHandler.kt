package unnamed

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import io.flutter.plugin.common.MethodChannel

/**
 * Fetches the device's push token and reports it to the Dart side; the failure callback runs when
 * no token can be had (no Firebase set up, no network).
 */
class PushTokenHandler(private val context: Context, private val channel: MethodChannel?) {
    fun registerToken(onSuccess: () -> Unit, onFailure: () -> Unit) {
        val task = try {
            FirebaseMessaging.getInstance().token
        } catch (e: IllegalStateException) {
            NaradLog.error("Push token unavailable", e)
            onFailure()
            return
        }
        task.addOnCompleteListener {
            val token = if (it.isSuccessful) it.result else null
            if (token.isNullOrEmpty()) {
                onFailure()
            } else {
                channel?.invokeMethod("trackRegisterTokenInvoked", mapOf("token" to token))
                onSuccess()
            }
        }
    }
}
