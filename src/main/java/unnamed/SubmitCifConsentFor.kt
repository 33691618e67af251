/*
 * Extension that sends the given CIF consent flag, tagged with the session's tenant and current
 * transaction ID, through the repository API.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycRequest

public suspend fun PelteViaLandingViewModel.submitCifConsentFor(consent: Boolean) =
    (repository as PelteViaRepositoryImpl)
        .api
        .get()
        .submitCifConsent(
            userSession.tenantId,
            sessionManager.getTransactionId(),
            UnifiedKycRequest.CifConsentRequest(consent)
        )
