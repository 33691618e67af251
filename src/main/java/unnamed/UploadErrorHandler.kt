/*
 * On upload failure, logs it, posts the errors as an UploadErrorState and then marks the upload
 * status DONE.
 */
package unnamed

import com.iab.digitalidentity.sdk.identityverification.IdentityVerificationState

class UploadErrorHandler(private val viewModel: IdentityVerificationViewModel) : (List<DocumentUploadError>) -> Unit {
    override fun invoke(errorList: List<DocumentUploadError>) {
        MKSocialShareFragment.log("uploadImage onFailure", "IdentityVerificationViewModel")
        // postValue allows calls from any thread; the error is posted before the DONE status.
        viewModel.uploadError.postValue(IdentityVerificationState.UploadErrorState(errorList))
        viewModel.uploadStatus.postValue(UploadStatusHolder.DONE)
    }

}
