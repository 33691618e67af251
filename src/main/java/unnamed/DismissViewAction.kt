/*
 * Callable on a view: logs a debug line, switches the given camera activity to deep-learn
 * auto-capture mode, then hides the view.
 */
package unnamed

import android.view.View
import ui.ZeroClickCameraActivity

class DismissViewAction(private val activity: ZeroClickCameraActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        DebugLogger.log("SelfieDialog exhausted onShow", "ZeroClickCameraActivity")
        activity.captureMode =
            CaptureMode.DEEP_LEARN_AUTO_CAPTURE
        view.visibility = View.GONE
    }
}
