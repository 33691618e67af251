/*
 * When invoked, logs the upload success and launches an UploadSuccessBlock for the view model in
 * its scope on the background dispatcher.
 */
package unnamed

import androidx.lifecycle.viewModelScope

internal class ShareTargetFileFormField(
    private val viewModel: KycViewModel
) : Function0<Unit> {
    override fun invoke() {
        KycViewModel.log("uploadImage onSuccess")
        CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.dispatchers.background, null,
            UploadSuccessBlock(viewModel, null), 2
        )
    }
}
