/*
 * Inflates the activity's layout and wraps its root and three required children in a
 * ContentBinding. Each required child is looked up by resource ID, and the first one that is
 * absent ends the build with a NullPointerException. Implementing Function0 lets the factory be
 * passed wherever a no-argument producer is expected.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ui.ContentActivity
import ui.HeaderView
import ui.ProgressView

class ContentBindingFactory(private val activity: ContentActivity) : Function0<ContentBinding> {
    override fun invoke(): ContentBinding {
        val layoutInflater = activity.layoutInflater
        // Inflated with no parent. The root is cast to ConstraintLayout below, so any other root
        // type throws ClassCastException.
        val root = layoutInflater.inflate(2131558439, null, false)
        val header = ViewBindings.findChildViewById<HeaderView>(root, 2131362104) ?: throw missingBinding(root, 2131362104)
        val constraintLayout = root as ConstraintLayout
        val progressContent = ViewBindings.findChildViewById<ProgressView>(root, 2131362678) ?: throw missingBinding(root, 2131362678)
        // The ProgressBar is only checked for presence and is not stored in the binding.
        if (ViewBindings.findChildViewById<ProgressBar>(root, 2131362720) != null) {
            val results = ViewBindings.findChildViewById<FrameLayout>(root, 2131362723) ?: throw missingBinding(root, 2131362723)
            return ContentBinding(constraintLayout, header, progressContent, results)
        } else throw missingBinding(root, 2131362720)
    }

    // Error raised when a required child view is absent from the inflated layout.
    private fun missingBinding(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
