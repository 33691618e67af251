/*
 * Callback that launches a ListPopupWindow block, built from autoReject, the SDK, the updated
 * callback and the consents, in the SDK's main scope without waiting for it.
 */
package unnamed

import com.talrirel.consent_sdk.core.ConsentSDK
import com.talrirel.consent_sdk.core.models.Consent
import kotlinx.coroutines.launch

class LinearLayoutCompatLayoutParams(
    private val sdk: ConsentSDK,
    private val autoReject: Boolean,
    private val onKonsentUpdated: (Any?) -> Unit,
    private val konsents: List<Consent>,
) : Function0<Any?> {

    override fun invoke(): Any? {
        ConsentSDK.`_access$getMainScope`(sdk).launch(block = ListPopupWindow(autoReject, sdk, onKonsentUpdated, konsents))

        return Unit
    }


}
