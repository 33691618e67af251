/*
 * Dismissal callback: logs a consent-dismissed analytics event with the given consents and no
 * extra properties, then runs the screen-closed callback.
 */
package unnamed

import com.talrirel.consent_sdk.core.ConsentSDK
import com.talrirel.consent_sdk.core.models.Consent

class LinearLayoutCompatDividerMode(
    private val sdk: ConsentSDK,
    private val listOfKonsents: List<Consent>,
    private val onKonsentScreenClosed: () -> Any?,
) : Function0<Any?> {

    override fun invoke(): Any? {
        ConsentSDK.`_access$getAnalyticTracker`(sdk).logEvent("ZT Mini App User Consent Dismissed", listOfKonsents, emptyMap())
        onKonsentScreenClosed.invoke()

        return Unit
    }


}
