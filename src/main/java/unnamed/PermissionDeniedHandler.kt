/*
 * When a permission is denied, logs the request code and returns RESULT_CANCELED with a PERMISSION
 * error under extra_flow_data. It then finishes the activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent

import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData

import kyc.PelteViaChallengeActivity

class PermissionDeniedHandler(private val activity: PelteViaChallengeActivity) : (Int) -> Unit {
    override fun invoke(requestCode: Int) {
        KycLogger.d(requestCode.toString() + " Permission Denied", "PelteViaChallengeActivity")
        val resultIntent = Intent()
        // The request code is sent as text, so the caller can tell which request was refused.
        resultIntent.putExtra(
            "extra_flow_data",
            DigitalIdentityExtraData(
                DigitalIdentityFlowErrorCode.PERMISSION,
                requestCode.toString(),
                "Permission Denied"
            )
        )
        // setResult must run before finish for the result to reach the calling activity.
        activity.setResult(Activity.RESULT_CANCELED, resultIntent)
        activity.finish()
    }
}
