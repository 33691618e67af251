/*
 * Handles a document choice from the identity verification screen: it records the CTA click, then
 * either selects the document or asks for the camera state.
 */
package unnamed

import com.iab.digitalidentity.sdk.identityverification.IdentityVerificationState
import ui.IdentityVerificationActivity

internal class CameraStateUpdater(private val js: IdentityVerificationActivity) :
        (String) -> Unit {
    override fun invoke(it: String) {
        js.viewModel.trackDocSelectCtaClicked()
        if (it.isNotEmpty()) {
            js.viewModel.trackConsentClicked()
            js.viewModel.onDocumentSelected(it)
        } else {
            js.viewModel.state.postValue(IdentityVerificationState.CameraState(true))
        }
    }
}
