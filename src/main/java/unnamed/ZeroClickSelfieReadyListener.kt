/*
 * When the selfie dialog becomes ready, cancels any pending animation and passes the readiness
 * flag on to the activity.
 */
package unnamed

import android.view.ViewPropertyAnimator
import camera.ZeroClickCameraActivity
import kotlin.jvm.internal.Ref

class ZeroClickSelfieReadyListener(
    private val activity: ZeroClickCameraActivity,
    private val animatorRef: Ref.ObjectRef<ViewPropertyAnimator?>
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        KycLogger.log("SelfieDialog prepareB onReady", "ZeroClickCameraActivity")

        // If the dialog is already gone, the call returns and the animator is left as it is.
        if (activity.selfieDialog == null) return

        val anim = animatorRef.element
        anim?.cancel()
        // Clearing the shared ref means a later call finds no animator to cancel.
        animatorRef.element = null
        activity.onSelfieReady(true, value)
    }
}
