/*
 * When invoked, sends the group's mandatory consents together with every catalog consent to
 * onResult, then updates the width helper; the card is not used.
 */
package unnamed

import com.talrirel.consent_sdk.core.models.Consent
import com.talrirel.webkit.ui.WebkitCard

class PromptView(
    private val group: ConsentGroup,
    private val onResult: (List<Consent>) -> Unit,
    private val width: WidthHelper
) : (WebkitCard) -> Unit {
    override fun invoke(card: WebkitCard) {
        val mandatory = group.consents.filter { it.requirement.value == Requirement.MANDATORY.value }
        val catalog = group.source.catalog.values.flatten()
        // distinctBy keeps the first occurrence and mandatory consents come first, so they win on
        // a shared catalogId. For example, mandatory A with catalog A and B yields mandatory A,
        // then B.
        val totalConsent = (mandatory + catalog).distinctBy { it.catalogId }
        onResult(totalConsent)
        WidthHelper.update(width)
    }
}
