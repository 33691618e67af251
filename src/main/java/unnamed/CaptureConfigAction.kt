/*
 * Runs either an EnabledAction or a DisabledAction on the KYC flow activity through
 * KycBaseActivity.runAction, picked by the flag given at construction.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import ui.KycFlowActivity

internal class CaptureConfigAction(private val enabled: Boolean, private val activity: KycFlowActivity) :
    () -> Unit {
    override fun invoke() {
        if (enabled)
            KycBaseActivity.runAction(activity, EnabledAction(true, activity))
        else
            KycBaseActivity.runAction(activity, DisabledAction(true, activity))
    }
}
