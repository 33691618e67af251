/*
 * Action that logs the error dialog screen, then shows the API error dialog with the code and
 * message from an ApiErrorState.
 */
package unnamed

import com.iab.digitalidentity.sdk.identityverification.IdentityVerificationState

class ShowApiErrorDialog(
    private val controller: DocumentUploadUi.Controller,
    private val state: IdentityVerificationState,
) : () -> Unit {

    override fun invoke() {
        controller
            .analyticsLogger
            .logScreen("Document Upload Error Dialog")

        // The cast comes after logging, so any other state type throws only once the screen has
        // been logged.
        val state = state as IdentityVerificationState.ApiErrorState
        controller.showApiErrorDialog(state.code, state.message)
    }
}
