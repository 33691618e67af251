/*
 * Cancels the flow in the activity's view model, then finishes the activity with RESULT_CANCELED
 * and an intent carrying extra data mapped from the state's error type.
 */
package unnamed

import android.app.Activity
import android.content.Intent

import ui.IdentityFlowActivity

class CaptureResultFinisher(private val models: IdentityFlowActivity, private val configurations: FlowState) : () -> Unit {
    override fun invoke() {
        (models.viewModel.value as FlowViewModel).onFlowCancelled()

        val activity = models
        // A ClassCastException is thrown unless the state is a FlowError, and a null errorType
        // puts a null extra.
        val extraData = (configurations as FlowError).errorType?.let { ExtraDataMapper.fromErrorType(it) }
        val data = Intent().putExtra("extra_flow_data", extraData)
        activity.setResult(Activity.RESULT_CANCELED, data)
        activity.finish()
    }
}
