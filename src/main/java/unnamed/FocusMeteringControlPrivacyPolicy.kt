/*
 * When invoked, sends the privacy policy label and a link to onLinkClick. The link is the first
 * PRIVACY_POLICY entry in the consent response. A null response, no such entry or a blank URL
 * falls back to FocusMeteringControlPrivacyUrl, and a null label becomes an empty title.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class FocusMeteringControlPrivacyPolicy(
    private val onLinkClick: Function2<String, String, Unit>,
    private val texts: ConsentTexts,
    private val progress: ConsentScreen.Progress?,
    private val consentData: UnifiedKycResponse.InitiateConsentData?
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val title = texts.privacyPolicy.text ?: ""
        ConsentScreen.Progress.stable
        val url = consentData?.urls?.firstOrNull { it.type == "PRIVACY_POLICY" }?.url
        // Fall back to the default privacy notice when the response has no usable link
        val defaultUrl: Function0<*> = FocusMeteringControlPrivacyUrl.INSTANCE
        onLinkClick.invoke(title, if (url.isNullOrBlank()) defaultUrl.invoke() as String else url)
    }
}
