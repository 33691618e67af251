/*
 * Advances to the next step: records the screen name on the view model, lets the activity prepare,
 * then starts the stored flows on viewModelScope with upload-tracking, error and success
 * callbacks.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ui.GoPayIDKYCActivity

class NextFlowCallback(
    private val activity: GoPayIDKYCActivity,
    private val flows: List<*>
) : (String) -> Unit {
    override fun invoke(screenName: String) {
        (activity.viewModelLazy.value as GoPayIDKYCViewModel).updateScreenName(screenName)
        activity.prepareNextFlow()
        val viewModel = (activity.viewModelLazy.value as GoPayIDKYCViewModel)
        (viewModel.flowManager as FlowManagerImpl).startFlows(
            viewModel.viewModelScope,
            flows,
            ImageUploadEventTracker(viewModel),
            FlowServiceErrorCallback(viewModel),
            FlowServiceSuccessCallback(viewModel)
        )
    }
}
