/*
 * When invoked with no arguments, logs a "Status Error Dialog" analytics event and then shows the
 * error code and message from the given state on the screen.
 */
package unnamed

import com.iab.digitalidentity.sdk.identityverification.IdentityVerificationState
import verification.IdentityVerificationScreen

class ApiErrorDialogAction(
    private val screen: IdentityVerificationScreen,
    private val state: IdentityVerificationState,
) : () -> Unit {
    override fun invoke() {
        (screen.analyticsTracker.value as DefaultAnalyticsTracker).trackEvent("Status Error Dialog")
        // The cast throws ClassCastException unless the state is an ApiErrorState.
        val uiData = state as IdentityVerificationState.ApiErrorState
        screen.showApiError(uiData.errorCode, uiData.errorMessage)
    }
}
