package unnamed

import consent.ConsentStep
import consent.Host

/**
 * Click handler for the consent screen close action: tracks the click and forwards it to the host.
 */
class creditProfileActionButton(
    private val creditProfileSessionResilienceInterceptor: Host,
    private val currentConsentData: ConsentStep,
) : () -> Unit {

    /**
     * The host's viewModel must be a GoPayIDKYCViewModel and its consentViewModel a
     * ConsentViewModel; otherwise the casts throw ClassCastException.
     */
    override fun invoke() {
        (creditProfileSessionResilienceInterceptor.viewModel as GoPayIDKYCViewModel)
            .trackCloseButtonClicked(creditProfileSessionResilienceInterceptor.screenType)
        // The close click is tracked before the action is forwarded to the host.
        val host = creditProfileSessionResilienceInterceptor
        host.onConsentAction(
            currentConsentData,
            (host.consentViewModel as ConsentViewModel).consentState,
            "Consent"
        )
    }
}
