/*
 * When invoked, passes a copy of every consent with its value set to "false" to the callback, then
 * updates the width helper; the card argument is not used.
 */
package unnamed

import com.talrirel.consent_sdk.core.models.Consent
import com.talrirel.webkit.ui.WebkitCard

class PromptPosition(
    private val consents: List<Consent>,
    private val callback: (List<Consent>) -> Unit,
    private val width: WidthHelper
) : (WebkitCard) -> Unit {
    override fun invoke(card: WebkitCard) {
        callback(consents.map { Consent.withValue(it, "false") })
        WidthHelper.update(width)
    }
}
