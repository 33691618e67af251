/*
 * Implements the three-argument callback function type directly, so an instance can be passed
 * wherever an upload-status callback of that shape is expected. Every branch shown reads the file
 * type and logs on the calling thread, then launches the matching view-model tracking call on the
 * I/O dispatcher in the view model's scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.iab.digitalidentity.sdk.core.model.FileUploadData
import kotlinx.coroutines.launch

// Logs each image upload status and forwards it to the view model's tracking.
class UploadStatusTracker(
    private val viewModel: IdentityVerificationViewModel,
) : (ImageUploadStatus, String, FileUploadData) -> Unit {
    /**
     * Only the FAILED and RETRY branches use backSideImage; STARTED and SUCCESS pass just the file
     * type.
     */
    override fun invoke(status: ImageUploadStatus, backSideImage: String, uploadData: FileUploadData) {
        when (status) {
            ImageUploadStatus.STARTED -> {
                val data = uploadData.fileType
                iabIdLogger.log("trackImageUploadStarted event.", "IdentityVerificationViewModel")
                // The launch makes tracking fire-and-forget: invoke returns before the call runs,
                // and the work is cancelled with the view model's scope.
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    viewModel.trackImageUploadStarted(data)
                }
            }

            ImageUploadStatus.FAILED -> {
                val data = uploadData.fileType
                iabIdLogger.log("trackImageUploadFailed event.", "IdentityVerificationViewModel")
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    viewModel.trackImageUploadFailed(data, backSideImage)
                }
            }

            ImageUploadStatus.RETRY -> {
                val data = uploadData.fileType
                iabIdLogger.log("trackImageUploadRetry event.", "IdentityVerificationViewModel")
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    viewModel.trackImageUploadRetry(data, backSideImage)
                }
            }

            ImageUploadStatus.SUCCESS -> {
                val data = uploadData.fileType
                iabIdLogger.log("trackImageUploadSuccess event.", "IdentityVerificationViewModel")
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    viewModel.trackImageUploadSuccess(data)
                }
            }

        }
    }

}
