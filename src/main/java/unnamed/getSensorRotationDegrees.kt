/*
 * Dismisses the activity's active dialog, runs an optional callback and, if asked, finishes the
 * activity as cancelled; without an active dialog it does nothing.
 */
package unnamed

import android.app.Activity
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

internal class DialogDismissAction(
    private val activity: KycBaseActivity,
    private val onDismiss: (() -> Unit)?,
    private val finishOnDismiss: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        if (activity.hasActiveDialog()) {
            activity.dismissActiveDialog()
            onDismiss?.invoke()
            if (finishOnDismiss) {
                // The result is set before finish, so the caller receives RESULT_CANCELED with the
                // activity's result intent.
                activity.setResult(Activity.RESULT_CANCELED, activity.createResultIntent())
                activity.finish()
            }
            activity.clearDialogCallbacks()
            activity.releaseDialog()
        }
    }
}
