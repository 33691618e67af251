/*
 * Handles a successful consent response by turning it into a ConsentDataUiModel and posting a
 * LaunchKycFlow state through mode. It logs the call, takes the first terms-and-conditions and
 * privacy-policy entries from consentData.urls, and adds the state, the masked name and a phone
 * value read from mode.
 */
package unnamed

import com.iab.digitalidentity.sdk.consent.ConsentDataUiModel
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import com.iab.digitalidentity.sdk.landingPage.PelteViaLandingPageState

class onOpenAvailable(private val mode: setActiveResumingMode) : suspend (UnifiedKycResponse.ConsentData) -> Unit {

    override suspend fun invoke(consentData: UnifiedKycResponse.ConsentData) {
        setActiveResumingMode.values("getDocumentCaptureConsent consent api success")
        CustomTabsClient1.ICustomTabsCallbackStub("parseData called with data: $consentData", "PelteViaLandingViewModel")

        // If no entry matches, or the matched value is null, the URL becomes an empty string
        // rather than null.
        val tnc = consentData.urls.firstOrNull {
            it.b() == "TERMS_AND_CONDITIONS"
        }?.c().orEmpty()

        val pnp = consentData.urls.firstOrNull {
            it.b() == "PRIVACY_POLICY"
        }?.c().orEmpty()

        val consentUiModel = ConsentDataUiModel(
            state = consentData.state,
            termsAndConditionUrl = tnc,
            privacyNoticeUrl = pnp,
            name = consentData.userIdentityData?.maskedName.orEmpty(),
            phone = mode.read.valueOf
        )

        mode.ITrustedWebActivityServiceStub.postValue(PelteViaLandingPageState.LaunchKycFlow(consentUiModel))
    }
}
