/*
 * Cancel handler for the upload failure dialog. It logs the click, launches dialog-closed tracking
 * on the background dispatcher and tracks the error screen. It then sets an activity result whose
 * intent carries flow data built from the first failed upload's exception.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.iab.digitalidentity.sdk.core.model.FileUploadData
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import ui.HostActivity

class UploadFailureAction(private val activity : HostActivity, private val failedUploads : List<FileUploadData>) : () -> Unit {
    override fun invoke() {
        val kycBaseActivity = activity

        AppLogger.log("Cancel clicked on upload failure", "IdentityVerificationActivity")
        val vm = kycBaseActivity.viewModel.value as IdentityVerificationViewModel
        AppLogger.log("trackUploadFailedDialogClosed", "IdentityVerificationViewModel")
        // Runs in viewModelScope, so tracking stops if the view model is cleared.
        CoroutineBuilders.launch(
            vm.viewModelScope,
            vm.dispatchers.background,
            null,
            TrackDialogClosedBlock(
                vm,
                null
            ), 2)
        (kycBaseActivity.viewModel.value as IdentityVerificationViewModel).trackScreen("Document Upload Error Dialog")
        val resultIntent = Intent()
        // With no failed uploads, or a first upload without an exception, null reaches
        // flowDataFor.
        val firstFailedUpload = failedUploads.firstOrNull()
        val exception = firstFailedUpload?.uploadException
        resultIntent.putExtra(
            "extra_flow_data",
            KycBaseActivity.flowDataFor(
                exception
            )
        )
        HostActivity.setResult(activity, 0, resultIntent, 1)
    }
}
