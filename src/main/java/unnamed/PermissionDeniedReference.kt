/*
 * Bound reference to the activity's onPermissionDenied(Int) method. Invoking it logs the denied
 * code and finishes the activity with a PERMISSION-category error result.
 */
package unnamed

import android.content.Intent
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import kotlin.jvm.internal.FunctionReferenceImpl

class PermissionDeniedReference(activity: ui.IdentityVerificationActivity) : FunctionReferenceImpl(1, activity, ui.IdentityVerificationActivity::class.java, "onPermissionDenied", "onPermissionDenied(I)V", 0), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A non-numeric argument throws ClassCastException, and fractions are truncated, so 3.7
        // becomes code 3.
        val code = (p1 as Number).toInt()

        val receiver = this.receiver as ui.IdentityVerificationActivity
        // Log the denied permission, then finish with it as the flow's result data
        SdkLogger.log("$code Permission Denied", "IdentityVerificationActivity")
        val intent = Intent()
        intent.putExtra(
            "extra_flow_data",
            DigitalIdentityExtraData(ErrorCategory.PERMISSION, code.toString(), "Permission Denied")
        )
        // With code 2, the result intent carries error code "2" under the extra_flow_data key.
        receiver.finishWithResult(data = intent)
        return kotlin.Unit
    }
}
