/*
 * When invoked, marks the flow cancelled in the view model and then closes the activity with
 * RESULT_CANCELED and the mapped error extra.
 */
package unnamed

import android.app.Activity
import android.content.Intent

import ui.IdentityFlowActivity

class PendingCaptureResultFinisher(
    private val models: IdentityFlowActivity,
    private val configurations: FlowState
) : () -> Unit {
    override fun invoke() {
        (models.viewModel.value as FlowViewModel).onFlowCancelled()

        val activity = models
        // Casting fails unless the state is a FlowError, and a null errorType leaves the extra
        // null.
        val extraData = (configurations as FlowError).errorType?.let { ExtraDataMapper.fromErrorType(it) }
        val data = Intent().putExtra("extra_flow_data", extraData)
        activity.setResult(Activity.RESULT_CANCELED, data)
        activity.finish()
    }
}
