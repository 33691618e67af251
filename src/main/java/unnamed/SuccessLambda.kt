/*
 * Handles the status screen's close action. It logs the action and launches a close-button
 * tracking job on the view model's background dispatcher. It then finishes the activity with a
 * result chosen by status, or closes the screen through Screens.StatusActivity for any other
 * status.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

class SuccessLambda(private val activity: Screens.StatusActivity) : () -> Unit {

    override fun invoke() {
        val viewModel = activity.viewModel.value as StatusViewModel
        val screenType = activity.screenType
        val status = activity.status
        StatusViewModel.log("trackCloseButtonClicked, screenType: $screenType, status: $status")
        CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.dispatchers.background, null,
            TrackCloseButtonClicked(viewModel, screenType, status, null), 2)
        val currentStatus = activity.status
        // Sanctioned finishes with result -3; Pending finishes with -4 when pendingResultEnabled
        // is set, and otherwise with 0, Activity.RESULT_CANCELED.
        if (currentStatus == "Sanctioned") {
            val intent = KycBaseActivity.resultIntent(activity)
            activity.setResult(-3, intent)
            activity.finish()
        } else if (currentStatus == "Pending") {
            val intent = KycBaseActivity.resultIntent(activity)
            if ((activity.viewModel.value as StatusViewModel).pendingResultEnabled) {
                activity.setResult(-4, intent)
            } else {
                activity.setResult(0, intent)
            }
            activity.finish()
        } else {
            Screens.StatusActivity.closeScreen(activity)
        }
    }
}
