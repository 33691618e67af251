/*
 * Builds the capture failure binding by inflating a layout without a parent, finding the required
 * content child by ID and binding it.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout

import androidx.viewbinding.ViewBindings
import ui.CaptureFailureActivity

internal class CaptureFailureView(private val active: CaptureFailureActivity) :
    () -> CaptureFailureBinding {
    override fun invoke(): CaptureFailureBinding {
        val view = active.layoutInflater.inflate(2131558449, null, false)
        // A missing child fails at once with a NullPointerException that names the resource.
        val child = ViewBindings.findChildViewById<View>(view, 2131362510)
            ?: throw NullPointerException(
                "Missing required view with ID: ".concat(view.resources.getResourceName(2131362510))
            )
        val viewBinding = CaptureFailureContentBinding.bind(child)
        // The cast expects the inflated root to be a FrameLayout and throws ClassCastException
        // otherwise.
        return CaptureFailureBinding(view as FrameLayout, viewBinding)
    }
}
