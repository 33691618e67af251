/*
 * Adapts the panel's onCloseClick into a no-argument callback invoked on demand.
 */
package unnamed

class CloseClickAction(private val panel: a.touchY) : () -> Unit {
    override fun invoke() {
        panel.onCloseClick()
    }
}
