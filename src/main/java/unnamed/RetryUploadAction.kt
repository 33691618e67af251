/*
 * Retries a failed upload when invoked. It logs the click, launches a TrackUploadRetryJob on the
 * view model's scope with the IO dispatcher, and marks the upload state as retrying. It then
 * reruns the upload of the captured use cases, with success, failure and progress handlers bound
 * to that view model.
 */
package unnamed

import app.IdentityVerificationActivity
import androidx.lifecycle.viewModelScope

class RetryUploadAction(
    private val holder: IdentityVerificationActivity,
    private val useCases: List<*>
) : () -> Unit {

    override fun invoke() {
        AppLogger.log("Retry clicked on upload failure", "IdentityVerificationActivity")
        val viewModel = holder.viewModelLazy.value as IdentityVerificationViewModel
        AppLogger.log("trackUploadFailedRetryClicked", "IdentityVerificationViewModel")
        // Running on viewModelScope ties the tracking job to the view model's lifetime, so
        // clearing the view model cancels it.
        CoroutineBuilders.launch(
            viewModel.viewModelScope,
            viewModel.dispatchers.io,
            null,
            TrackUploadRetryJob(viewModel, null),
            2
        )
        val retryViewModel = holder.viewModelLazy.value as IdentityVerificationViewModel
        retryViewModel.uploadState.postValue(UploadRetryState)
        (retryViewModel.uploadRepository as UploadRepositoryImpl).upload(
            retryViewModel.viewModelScope,
            useCases,
            UploadSuccessHandler(retryViewModel),
            UploadFailureHandler(retryViewModel),
            UploadProgressHandler(retryViewModel)
        )
    }
}
