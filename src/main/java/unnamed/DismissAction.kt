/*
 * Dismiss handler for the selfie dialog that shares mutable refs with the code that created it: it
 * cancels and clears the shared animator, clears the controller's active dialog, then asks the
 * controller to dismiss it and update its state.
 */
package unnamed

import android.view.ViewPropertyAnimator
import kotlin.jvm.internal.Ref
import ui.SelfieCaptureController

class DismissAction(private val animatorRef: Ref.ObjectRef<ViewPropertyAnimator?>,
                    private val dismissedRef: Ref.BooleanRef,
                    private val controller: SelfieCaptureController
) : () -> Unit {
    override fun invoke() {
        // Returns early only when no animator is pending and the dismissed flag is false; either
        // one being set lets the dismissal run.
        if (animatorRef.element == null && !dismissedRef.element) return
        AppLogger.log("SelfieDialog prepareB onUserDismiss", "ZeroClickCameraActivity")
        (animatorRef.element)?.cancel()
        animatorRef.element = null
        controller.activeDialog = null
        controller.dismissDialog(SelfieDialogHideAction(controller)) { controller.updateState(false, true) }
    }
}
