/*
 * Handles a failed connection by first notifying the activity, then updating its capture state.
 */
package unnamed

import camera.ZeroClickCameraActivity

class ZeroClickConnectionFailedAction(private val activity: ZeroClickCameraActivity) : () -> Unit {

    override fun invoke() {
        val e = activity
        e.onConnectionFailed()
        ZeroClickCameraActivity.updateCaptureState(activity, 0, 3)
    }
}
