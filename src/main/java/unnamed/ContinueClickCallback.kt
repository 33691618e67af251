/*
 * Adapts a PanEntryActions continue-click action into a no-argument function.
 */
package unnamed

import ui.PanEntryActions

class ContinueClickCallback(private val panEntryCallback: PanEntryActions) : () -> Unit {
    override fun invoke() {
        panEntryCallback.onContinueClick.invoke()
    }
}
