/*
 * Inflates one layout and builds an ActivityBinding from it by looking up three required children
 * in order: a WidgetView, a FrameLayout container and a StatusView. The root view, cast to
 * FrameLayout, is passed twice to the binding. If a lookup fails, missingId still holds that
 * child's id, so the exception names the first missing child.
 */
package unnamed

import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import ui.HostActivity
import ui.StatusView
import ui.WidgetView

class ActivityBindingFactory(private val host: HostActivity) : () -> ActivityBinding {
    override fun invoke(): ActivityBinding {
        val view = host.layoutInflater.inflate(2131558445, null, false)
        // id of the child being looked up, reported when it is missing
        var missingId = 2131362013
        val widgetView = ViewBindings.findChildViewById<WidgetView>(view, 2131362013)
        if (widgetView != null) {
            missingId = 2131362168
            val container = ViewBindings.findChildViewById<FrameLayout>(view, 2131362168)
            if (container != null) {
                // The root cast happens only after the first two lookups succeed, so a missing
                // child is reported before a wrong root type could fail the cast.
                val root = view as FrameLayout
                missingId = 2131362706
                val statusView = ViewBindings.findChildViewById<StatusView>(view, 2131362706)
                if (statusView != null) {
                    return ActivityBinding(root, widgetView, container, root, statusView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
