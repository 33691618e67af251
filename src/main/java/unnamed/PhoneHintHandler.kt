package unnamed

import android.app.PendingIntent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.atomic.AtomicReference

/** The phone-number hint flow of LoginSdkPlugin: the waiting Dart call and the activity's launcher. */
class PhoneHintHandler {
    val result = AtomicReference<MethodChannel.Result?>()
    var launcher: ActivityResultLauncher<IntentSenderRequest>? = null

    companion object {
        /** Shows the hint picker; without a registered launcher the waiting call gets an error. */
        fun launchHint(handler: PhoneHintHandler, pendingIntent: PendingIntent) {
            val launcher = handler.launcher
            if (launcher == null) {
                handler.result.getAndSet(null)?.error("", "Phone hint launcher is not registered", null)
                return
            }
            launcher.launch(IntentSenderRequest.Builder(pendingIntent).build())
        }
    }
}
