/*
 * After a successful upload, logs the event under the view-model tag and posts ConfirmState to the
 * view model's scan state.
 */
package unnamed

import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanState

/**
 * Handles successful image upload
 */
class UploadSuccessHandler(private val owner: SelfieScanViewModel) : () -> Unit {

    override fun invoke() {
        ScanLogger.log("uploadImage onSuccess",
            "PelteViaKTPSelfieScanViewModel")
        owner.scanState.postValue(PelteViaIdentityScanState.ConfirmState)
    }
}
