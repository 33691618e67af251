/*
 * Closes the flow with result 0, which is RESULT_CANCELED, so the caller sees a cancellation.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kyc.KycFlowActivity

class CancelKycFlowAction(private val activity: KycFlowActivity) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        activity.setResult(0)
        activity.finish()
    }
}
