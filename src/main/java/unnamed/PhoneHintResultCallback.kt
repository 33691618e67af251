package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.auth.api.identity.Identity

/** Answers the waiting phone-hint call with the number that the user picked, or with an error. */
class PhoneHintResultCallback(
    private val handler: PhoneHintHandler,
    private val activity: Activity,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val pending = handler.result.getAndSet(null) ?: return
        try {
            pending.success(Identity.getSignInClient(activity).getPhoneNumberFromIntent(result.data))
        } catch (e: Exception) {
            pending.error("", e.message, null)
        }
    }
}
