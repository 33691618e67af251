/*
 * Handles user dismissal of the exhausted selfie dialog by cancelling and clearing the pending
 * task, resetting state and installing new callbacks.
 */
package unnamed

import camera.ZeroClickCameraActivity

class SelfieDialogDismissHandler(private val activity: ZeroClickCameraActivity):()->Unit{override fun invoke(){AppLogger.log("SelfieDialog exhausted onUserDismiss","ZeroClickCameraActivity")
activity.pendingTask?.cancel()
activity.pendingTask=null
activity.resetState()
activity.setCallbacks(ReceiveFileCallback(activity),ValidateRelationshipCallback(activity))}}
