/*
 * Callback that turns on the host screen's footer action button when invoked.
 */
package unnamed

import ui.ActionScreen

class EnableTorchAction(private val host: ActionScreen) :
    () -> Unit {
    override fun invoke() {
        host.binding.content.footer.actionButton.isEnabled = true
    }
}
