/*
 * Handles image upload failure by logging it and posting an ImagesUploadError, carrying the given
 * booleans, to kycState.
 */
package unnamed

import com.iab.digitalidentity.sdk.gopayid.GopayIDKYCState

internal class ShareTargetParams(
    private val viewModel: KycViewModel
) : Function1<List<Boolean>, Unit> {
    override fun invoke(list: List<Boolean>) {
        KycViewModel.log("uploadImage onFailure")
        viewModel.kycState.postValue(GopayIDKYCState.ImagesUploadError(list))
    }
}
