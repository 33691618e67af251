/*
 * Forwards the core callback handler and the activity's partner string to
 * PartnerCallbackDispatcher.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import kotlin.jvm.internal.Lambda

class DispatchPartnerAction(private val activity: KycBaseActivity) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        PartnerCallbackDispatcher.dispatch(KycCore.getCallbackHandler(), activity.partner.value as String)
    }
}
