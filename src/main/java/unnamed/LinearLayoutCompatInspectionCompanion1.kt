/*
 * Callback that casts its argument to a Consent list and passes it, with autoReject and the
 * updated and closed callbacks, to the SDK's accepted-consent handling.
 */
package unnamed

import com.talrirel.consent_sdk.core.ConsentSDK
import com.talrirel.consent_sdk.core.models.Consent

class LinearLayoutCompatInspectionCompanion1(
    private val sdk: ConsentSDK,
    private val autoReject: Boolean,
    private val onKonsentUpdated: (Any?) -> Unit,
    private val onKonsentScreenClosed: (Any?) -> Unit,
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        val acceptedKonsents = it as List<Consent>
        ConsentSDK.`_access$handleAcceptedConsents`(sdk, acceptedKonsents, autoReject, onKonsentUpdated, onKonsentScreenClosed)

        return Unit
    }


}
