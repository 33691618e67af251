/*
 * Failure callback that logs the selfie, capture and API error values, then posts
 * ImageUploadFailed with them to the view model's resultLiveData. postValue allows this to be
 * called from any thread.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.KycApiErrorType

class UploadFailureCallback(private val state: PelteViaChallengeViewModel) :
    (Boolean, Boolean, KycApiErrorType) -> Unit {

    override fun invoke(selfieError: Boolean, captureError: Boolean, uploadError: KycApiErrorType) {
        PelteViaChallengeViewModel.log("uploadImage onFailure, result: $selfieError, additionalResult: $captureError, kycApiError: $uploadError")
        state.resultLiveData.postValue(ImageUploadFailed(selfieError, captureError, uploadError))
    }
}
