/*
 * Makes the result screen's content view visible in either case. Then, given true, it creates a
 * new overlay and adds it over the window content. Given false, it removes the current overlay.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class SequenceCompletedListener(
    private val schema: Screens.ResultActivity
) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        schema.binding.value.contentView.visibility = View.VISIBLE
        if (b) {
            schema.overlayView = Screens.OverlayView(schema)
            schema.findViewById<ViewGroup>(android.R.id.content).addView(schema.overlayView)
        } else {
            schema.findViewById<ViewGroup>(android.R.id.content).removeView(schema.overlayView)
        }
    }
}
