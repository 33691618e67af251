/*
 * Turns image upload status updates into tracking work. Each status logs one line tagged
 * "GoPayIDKYCViewModel", then launches a matching tracker block on the view model's viewModelScope
 * using its IO dispatcher. Because launch returns at once, invoke does not wait for tracking to
 * finish, and the jobs are cancelled along with the view model's scope. The STARTED and SUCCESS
 * trackers receive only the file type, while the FAILED and RETRY trackers also receive the flow
 * name.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.iab.digitalidentity.sdk.core.model.FileUploadData
import kotlinx.coroutines.launch

class ImageUploadEventTracker(
    private val viewModel: GoPayIDKYCViewModel
) : (ImageUploadStatus, String, FileUploadData) -> Unit {
    override fun invoke(
        requestType: ImageUploadStatus,
        flowName: String,
        data: FileUploadData
    ) {
        // The file type is the only part of the upload data that is passed to the trackers.
        val fileType = data.fileType
        when (requestType) {
            ImageUploadStatus.STARTED -> {
                KycLogger.log(
                    "trackImageUploadStarted event.",
                    "GoPayIDKYCViewModel"
                )
                viewModel.viewModelScope.launch(
                    viewModel.dispatchers.io,
                    block = TrackImageUploadStarted(viewModel, fileType)
                )
            }

            ImageUploadStatus.SUCCESS -> {
                KycLogger.log(
                    "trackImageUploadSuccess event.", "GoPayIDKYCViewModel"
                )
                viewModel.viewModelScope.launch(
                    viewModel.dispatchers.io,
                    block = TrackImageUploadSuccess(viewModel, fileType)
                )
            }

            ImageUploadStatus.FAILED -> {
                KycLogger.log(
                    "trackImageUploadFailed event.", "GoPayIDKYCViewModel"
                )
                viewModel.viewModelScope.launch(
                    viewModel.dispatchers.io,
                    block = TrackImageUploadFailed(viewModel, fileType, flowName)
                )
            }

            ImageUploadStatus.RETRY -> {
                KycLogger.log(
                    "trackImageUploadRetry event.", "GoPayIDKYCViewModel"
                )
                viewModel.viewModelScope.launch(
                    viewModel.dispatchers.io,
                    block = TrackImageUploadRetry(viewModel, fileType, flowName)
                )
            }
        }
    }
}
