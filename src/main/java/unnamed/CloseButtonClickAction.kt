/*
 * Handles a close-button click by logging it, launching a background tracking task on the view
 * model's scope, and then closing the activity.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ui.IdentityVerificationActivity

import kotlin.jvm.internal.Lambda

class CloseButtonClickAction(private val activity: IdentityVerificationActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val currentState = activity.viewModelLazy.value as IdentityVerificationViewModel
        AppLogger.log(
            "trackInAppCloseButtonClicked event.",
            "IdentityVerificationViewModel"
        )
        CoroutineLauncher.launch(
            currentState.viewModelScope,
            currentState.dispatchers.background,
            null,
            TrackInAppCloseButtonClickedTask(currentState, null),
            2
        )

        // Result code 0 is Activity.RESULT_CANCELED, so the caller sees the screen as cancelled.
        activity.setResult(0)
        activity.finish()
    }
}
