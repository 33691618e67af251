/*
 * Releases the activity's camera before closing the shared KYC session, and returns whatever
 * closeSession returns.
 */
package unnamed

import kyc.CameraCaptureActivity

internal class CaptureCleanup : () -> Any? {
    override fun invoke(): Any? {
        activity.releaseCamera()
        return KycSdk.sessionManager.closeSession()
    }

    private val activity: CameraCaptureActivity

    constructor(activity: CameraCaptureActivity) {
        this.activity = activity
    }
}
