/*
 * Reacts to the documents being confirmed and ignores its string argument: it records the
 * confirmed step on the cached upload state, disables the core SDK and switches the landing page
 * to uploading.
 */
package unnamed

import com.iab.digitalidentity.sdk.landingPage.PelteViaLandingPageState
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import kyc.Host

class DocumentsConfirmedAction(private val url: Host) : (String) -> Unit {

    override fun invoke(it: String) {
        // Each cast throws if the host's current value is null or of another type.
        val layoutState = this.url.layoutState.value as CachedUploadDocumentsState
        val kycBaseActivity: KycBaseActivity = this.url
        layoutState.updateStep(DocumentsStep.DOCUMENTS_CONFIRMED)
        val sensitiveState = layoutState.sensitiveState()
        val extraCommand = layoutState.extraCommand()
        val token = kycBaseActivity.token.value as String
        val cachedUploadDocumentsState = layoutState.copy(
            isCompleted = true,
            isSensitiveStateEnabled = sensitiveState,
            extraCommand = extraCommand,
            correctlyParsedDocumentToken = token
        )

        val pelteViaCoreSdk = this.url.kycCoreSdk
        pelteViaCoreSdk.setEnabled(false)

        val viewModel = this.url.viewModel.value as HostViewModel

        // postValue can be called off the main thread, and observers get the new state later.
        viewModel.landingPageState.postValue(PelteViaLandingPageState.DocumentsUploading)
    }
}
