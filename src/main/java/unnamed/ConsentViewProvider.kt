/*
 * Contract for building a consent view that reports the user's accept, reject or policy choice
 * through callbacks, and for dismissing that view.
 */
package unnamed

import android.view.View
import com.talrirel.consent_sdk.core.models.Consent
import com.talrirel.consent_sdk.core.models.MiniAppConsentDetails

interface ConsentViewProvider {
    fun createConsentView(
        consents: List<Consent>,
        consentDetails: MiniAppConsentDetails?,
        onAccept: (List<Consent>) -> Unit,
        onReject: (List<Consent>) -> Unit,
        onViewPolicy: () -> Unit
    ): View

    fun dismiss()
}
