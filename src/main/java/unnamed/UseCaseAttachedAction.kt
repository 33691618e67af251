/*
 * Zero-argument action that returns what the activity's state factory creates for that same
 * activity.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import ui.HostActivity

class UseCaseAttachedAction(private val baseActivity1: HostActivity) : () -> Any? {

    override fun invoke(): Any? {
        val kycBaseActivity: KycBaseActivity = baseActivity1
        return (kycBaseActivity.stateFactory.value as StateFactory).createFor(baseActivity1)
    }
}
