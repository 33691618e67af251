/*
 * Calls KycBaseActivity.handle, passing the same activity as both arguments, when invoked.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

class HardwareLevelAction(private val activity: KycBaseActivity) : Function0<Unit> {
    override fun invoke() {
        KycBaseActivity.handle(this.activity, this.activity)
    }
}
