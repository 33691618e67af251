/*
 * Cancel handler for the upload-failure dialog. It logs the click, launches an IO coroutine
 * recording that the dialog closed, and tracks a "Status Error Dialog" screen view. It then
 * finishes the scan activity with error extra data built from the API error type.
 */
package unnamed

import android.content.Intent

import androidx.lifecycle.viewModelScope

import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

import kotlin.Unit
import kotlin.jvm.functions.Function0

import screens.OneKycKTPScanActivity

public class UploadFailureCancelAction(
    private val activity: OneKycKTPScanActivity,
    private val errorType: KycApiErrorType,
) : Function0<Unit> {
    override fun invoke() {
        KycLogger.log("Cancel clicked on upload failure", "OneKycKTPScanActivity")
        val viewModel = activity.viewModelLazy.value as PelteViaKTPSelfieScanViewModel
        KycLogger.log("trackUploadFailedDialogClosed", "PelteViaKTPSelfieScanViewModel")
        CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.dispatchers.io, null, TrackDialogClosedTask(viewModel, null), 2)
        (activity.viewModelLazy.value as PelteViaKTPSelfieScanViewModel).trackScreenView("Status Error Dialog")
        val data: DigitalIdentityExtraData = KycBaseActivity.errorExtraData(errorType)
        // Uses the same "extra_flow_data" key and result code 1 as the other close handlers.
        OneKycKTPScanActivity.finishWithResult(activity, Intent().putExtra("extra_flow_data", data), 1)
    }
}
