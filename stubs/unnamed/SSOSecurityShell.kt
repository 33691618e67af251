// Stand-in for the login SSO SDK's OTP listener (not in this tree, not served). The handshake
// is WhatsApp's published zero-tap request (a broadcast to the package carrying a PendingIntent
// that identifies the app); receiving the code is not stood in for: listen answers an error.
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import io.flutter.plugin.common.MethodChannel

class SSOSecurityShell(private val context: Context) {
    fun sendHandshake(packageName: String, nonce: String) {
        val identity = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        context.sendBroadcast(
            Intent("com.whatsapp.otp.OTP_REQUESTED")
                .setPackage(packageName)
                .putExtra("_ci_", identity)
                .putExtra("nonce", nonce)
        )
    }

    suspend fun listen(result: MethodChannel.Result) {
        result.error("OTP_UNAVAILABLE", "Receiving OTP codes is not available in this build", null)
    }
}
