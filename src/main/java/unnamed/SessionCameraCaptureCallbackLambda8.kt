/*
 * Handles a denied permission request: it logs the denial, builds an Intent carrying a
 * DigitalIdentityExtraData for the PERMISSION flow, and finishes the permission host with it.
 */
package unnamed

import android.content.Intent
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import verification.PermissionHost

public class SessionCameraCaptureCallbackLambda8(private val receiver: PermissionHost) : Function1<Any?, Unit> {
    override public operator fun invoke(`$requestCode`: Any?) {
        // A non-Number argument throws ClassCastException; request code 42 gives the event "42
        // Permission Denied".
        val requestCode: Int = (`$requestCode` as Number).toInt()
        Analytics.trackEvent("$requestCode Permission Denied", "PelteViaKTPScanActivity")
        val intent: Intent = Intent()
        intent.putExtra("extra_flow_data", DigitalIdentityExtraData(FingerprintFlow.PERMISSION, "$requestCode", "Permission Denied"))
        PermissionHost.finishWithResult(receiver, intent, 1)
    }
}
