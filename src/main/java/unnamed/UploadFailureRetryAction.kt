/*
 * Retry handler for the upload-failure dialog. It logs the click, launches an IO coroutine
 * tracking the retry, marks the screen LOADING, and asks the KTP repository to retry the upload
 * within the view model scope. The loading, error and result callbacks are separate handler
 * objects bound to the view model. The result handler also receives the description, title and
 * entity type.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import kotlin.Unit
import kotlin.jvm.functions.Function0

import screens.OneKycKTPScanActivity

public class UploadFailureRetryAction(
    private val activity: OneKycKTPScanActivity,
    private val title: String?,
    private val entityType: String?,
    private val description: String?,
) : Function0<Unit> {
    override fun invoke() {
        KycLogger.log("Retry clicked on upload failure", "OneKycKTPScanActivity")
        val viewModel = activity.viewModelLazy.value as PelteViaKTPSelfieScanViewModel
        KycLogger.log("trackUploadFailedRetryClicked", "PelteViaKTPSelfieScanViewModel")
        CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.dispatchers.io, null, TrackRetryClickedTask(viewModel, null), 2)
        val retryViewModel = activity.viewModelLazy.value as PelteViaKTPSelfieScanViewModel
        // Title and entity type default to empty strings, while the description is passed through
        // even when null.
        val title = this.title ?: ""
        val entityType = this.entityType ?: ""
        val description = this.description
        retryViewModel.screenState.postValue(ScreenState.LOADING)
        val repository = retryViewModel.repository
        val scope = retryViewModel.viewModelScope
        val onLoading = RetryLoadingHandler(retryViewModel)
        val onError = RetryErrorHandler(retryViewModel)
        val onResult = RetryResultHandler(retryViewModel, description, title, entityType)
        (repository as KtpRepositoryImpl).retryUpload(scope, title, entityType, description, onLoading, onError, onResult)
    }
}
