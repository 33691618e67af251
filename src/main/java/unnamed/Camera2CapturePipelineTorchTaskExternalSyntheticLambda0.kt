/*
 * Reacts to each RequestState for the consent submission on SetupActivity and reaches into the
 * activity's view model, binding and dialogs. A failure hides the loader and shows either a
 * network error or an API error. Loading shows the loader. Success starts a job in the view
 * model's scope on its io dispatcher and then passes control to the activity's success handler.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import kotlin.jvm.internal.Lambda
import screens.SetupActivity

class Camera2CapturePipelineTorchTaskExternalSyntheticLambda0(private val activity: SetupActivity) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Any other state matches no branch, so only Unit is returned. The loader is hidden or shown
     * only while the view model's showLoader flag holds; setVisibility(8) is View.GONE and
     * setVisibility(0) is View.VISIBLE.
     */
    override fun invoke(p1: Any?): Any? {
        val state = p1 as RequestState
        if (state is RequestFailed) {
            // Hide the loader once the request has failed
            if (StateValues.isTrue((activity.viewModel.value as SetupViewModel).showLoader)) {
                activity.binding.value.content.loading.loadingView.setVisibility(8)
            }
            val errorType = state.errorType
            val error = state.error
            error?.cause
            DebugLog.trace()
            // Only the NETWORK_ERROR type gets the network dialog. Every other error type goes to
            // the general API error, and both paths use the same API_SUBMIT_CONSENT tag with
            // false.
            if (errorType is KycApiErrorType.NETWORK_ERROR) {
                activity.showNetworkError(false, ApiCall.API_SUBMIT_CONSENT, errorType)
            } else {
                activity.showApiError(activity.viewModel.value, ApiCall.API_SUBMIT_CONSENT, false, state.errorType)
            }
        } else if (state == RequestLoading) {
            // Show the loader while the request is running
            if (StateValues.isTrue((activity.viewModel.value as SetupViewModel).showLoader)) {
                activity.binding.value.content.loading.loadingView.setVisibility(0)
            }
        } else if (state == RequestSucceeded) {
            DebugLog.trace()
            val value = activity.viewModel.value as SetupViewModel
            CoroutineLauncher.launch(value.viewModelScope, value.dispatchers.io, null, Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda6(value, null), 2)
            activity.handleSuccess(lambdapreCapture3androidxcameracamera2internalCamera2CapturePipelineTorchTask(activity))
        }
        return Unit
    }
}
