/*
 * Sets the host's bound view to VISIBLE when invoked.
 */
package unnamed

import android.view.View

class ShowView(private val space: ui.ViewHost) : () -> Unit {

    override fun invoke() {
        (space.binding.value as ScreenBinding).view.visibility = View.VISIBLE
    }
}
