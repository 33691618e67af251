/*
 * When invoked, logs, resets the camera activity, cancels and clears its pending task, then shows
 * a dialog with confirm and dismiss actions bound to it.
 */
package unnamed

import camera.ZeroClickCameraActivity

class ResetAction(private val owner: ZeroClickCameraActivity) : Function0<Unit> {
    override fun invoke() {
        AppLogger.log(
            "SelfieDialog exhausted onPrepare",
            "ZeroClickCameraActivity"
        )
        owner.resetState()
        owner.pendingTask?.cancel()
        owner.pendingTask = null
        owner.showDialog(DialogConfirmAction(owner), DialogDismissAction(owner))
    }
}
