/*
 * Handles a denied permission for the KYC activity by logging the request code, then finishing the
 * activity with a result intent that carries a PERMISSION error.
 */
package unnamed

import android.content.Intent
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import kyc.KycActivity

class PermissionDeniedCallback(private val activity: KycActivity) : Function1<Int, Unit> {
    override fun invoke(requestCode: Int) {
        KycLogger.log("$requestCode Permission Denied", "GopayIDKYCActivity")
        val intent = Intent()
        // The error rides under extra_flow_data, with the request code as its detailed code
        // string.
        intent.putExtra(
            "extra_flow_data",
            DigitalIdentityExtraData(
                errorCode = ErrorCode.PERMISSION,
                detailedErrorCode = requestCode.toString(),
                errorMessage = "Permission Denied"
            )
        )
        activity.finishWithResult(intent = intent)
    }
}
