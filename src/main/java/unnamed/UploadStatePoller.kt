package unnamed

import androidx.lifecycle.viewModelScope
import com.iab.digitalidentity.sdk.landingPage.PelteViaLandingPageState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Helper class to poll the upload step and post the result to the landing state
 */
class UploadStatePoller(
    private val viewModel: KycViewModel,
) {
    suspend operator fun invoke() {
        // Completed upload and the SLIK form both count as uploaded; failure posts false.
        when (viewModel.stepProvider.nextStep()) {
            KycStep.DOCUMENTS_UPLOADING_COMPLETED,
            KycStep.SLIK_FORM,
            ->
                viewModel.landingState.postValue(PelteViaLandingPageState.DocumentsUploaded(true))
            KycStep.DOCUMENTS_UPLOADING_FAILED ->
                viewModel.landingState.postValue(PelteViaLandingPageState.DocumentsUploaded(false))
            else -> {
                // Upload still running: check again after a second
                delay(1000L)
                // Each retry runs as a new coroutine in the view model scope, so the original call
                // returns instead of waiting.
                viewModel.viewModelScope.launch { invoke() }
            }
        }
    }
}
