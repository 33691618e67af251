/*
 * Supports the WhatsApp OTP handshake for a Flutter method channel. One method broadcasts an OTP
 * request to a given package. The other suspends until a code arrives and returns it to Flutter.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import io.flutter.plugin.common.MethodChannel

class WhatsAppOtpHelper(private val context: Context) {
    /**
     * Suspends until the code stream yields a value that is not null or blank, then replies once
     * on the channel.
     */
    suspend fun replyWithResult(result: MethodChannel.Result) {
        val state = OtpCodeSource.codeStream() as ValueStream
        // waits for the first non-blank code
        val otpCode = FlowLookup.firstMatching(
            state,
            { !it.isNullOrBlank() }
        )
        result.success(otpCode)
    }

    @Suppress("InlinedApi")
    fun sendOtpRequestedBroadcast(packageName: String, requestId: String) {
        // Android 12 (S) and later require an explicit mutability flag on a PendingIntent. Older
        // versions get no flags.
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                0
            }
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                context,
                0 /* requestCode */,
                Intent() /* intent */,
                flags,
            )
        val intent = Intent()
        intent.setPackage(packageName)
        intent.action = "com.whatsapp.otp.OTP_REQUESTED"
        // The intent is new, so there are no extras yet and a fresh Bundle is used. The request id
        // and the bundle's PendingIntent both end up on the intent.
        val parcelableExtras = intent.getExtras() ?: Bundle()
        parcelableExtras.putParcelable("_ci_", pendingIntent)
        intent.putExtra("request_id", requestId)
        intent.putExtras(parcelableExtras)
        context.sendBroadcast(intent)
    }
}
