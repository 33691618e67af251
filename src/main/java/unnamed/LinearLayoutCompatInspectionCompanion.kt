/*
 * Callback that casts its argument to a Consent list and passes it, with the screen-closed
 * callback, to the SDK's rejected-consent handling; a non-list argument makes the cast throw.
 */
package unnamed

import com.talrirel.consent_sdk.core.ConsentSDK
import com.talrirel.consent_sdk.core.models.Consent

class LinearLayoutCompatInspectionCompanion(
    private val sdk: ConsentSDK,
    private val onKonsentScreenClosed: (Any?) -> Unit,
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        val rejectedKonsents = it as List<Consent>
        ConsentSDK.`_access$handleRejectedConsents`(sdk, rejectedKonsents, onKonsentScreenClosed)

        return Unit
    }


}
