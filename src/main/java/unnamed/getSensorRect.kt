/*
 * Turns a failed image upload into an upload-error state posted on the view model, then hides
 * loading.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanState

class UploadFailureCallback(
    private val viewModel: KtpScanViewModel,
    private val message: String?,
    private val documentError: String?,
    private val additionalDocumentError: String?,
) : Function3<Boolean, Boolean, KycApiErrorType, Unit> {
    override fun invoke(result: Boolean, additionalResult: Boolean, kycApiError: KycApiErrorType) {
        KycLogger.debug(
            "uploadImage onFailure, result: $result, additionalResult: $additionalResult, kycApiError: $kycApiError",
            "PelteViaKTPSelfieScanViewModel",
        )
        // A document error is kept only when its result flag is false, so result=true with
        // additionalResult=false posts only the additional document error; postValue allows calls
        // from a background thread.
        viewModel.scanState.postValue(
            PelteViaIdentityScanState.UploadErrorState(
                message = message,
                documentError = if (!result) documentError else null,
                additionalDocumentError = if (!additionalResult) additionalDocumentError else null,
                kycApiError = kycApiError,
            ),
        )
        viewModel.loadingState.postValue(HideLoading)
    }
}
