/*
 * Inflates the loading screen layout and binds its progress and content children into a
 * LoadingScreenBinding. The children are looked up in order, and missingId tracks the one
 * currently sought. If either child is absent, the thrown NullPointerException names the first
 * missing view by its resource name.
 */
package unnamed

import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import ui.LoadingActivity
import ui.LoadingContentView
import ui.LoadingProgressView

class LoadingBindingInflater(private val activity: LoadingActivity) : () -> LoadingScreenBinding {

    override fun invoke(): LoadingScreenBinding {
        // Inflated without a parent, and the root is cast to FrameLayout only once both children
        // are found.
        val view = activity.layoutInflater.inflate(2131558433, null, false)
        // id of the first required child that is missing
        var missingId = 2131362345
        val progress = ViewBindings.findChildViewById<LoadingProgressView>(view, 2131362345)
        if (progress != null) {
            missingId = 2131362677
            val content = ViewBindings.findChildViewById<LoadingContentView>(view, 2131362677)
            if (content != null) {
                return LoadingScreenBinding(view as FrameLayout, progress, content)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
