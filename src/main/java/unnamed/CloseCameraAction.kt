/*
 * Refreshes the session, posts STATE_UPDATED on the shared state bus and finishes the capture
 * activity.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kyc.CameraCaptureActivity

class CloseCameraAction(private val activity: CameraCaptureActivity) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        KycSession.touch()
        KycStateBus.getStateEvents().postValue(KycStateEvent.STATE_UPDATED)
        activity.finish()
    }
}
