/*
 * Bound reference to KycFlowActivity.onPermissionDenied(Int). On invoke it ignores the code and
 * runs the activity's back-press handling.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kyc.KycFlowActivity

class KycFlowPermissionDeniedReference(kycFlowActivity: KycFlowActivity) :
    FunctionReferenceImpl(
        1,
        kycFlowActivity,
        KycFlowActivity::class.java,
        "onPermissionDenied",
        "onPermissionDenied(I)V",
        0
    ),
    Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val activity = receiver as KycFlowActivity
        activity.onBackPressed()
        return Unit
    }
}
