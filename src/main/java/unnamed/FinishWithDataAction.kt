/*
 * Casts the stored receiver to HostActivity and calls its finishWithData.
 */
package unnamed

import ui.HostActivity

class FinishWithDataAction(private val receiver: Any) : () -> Unit {
    override fun invoke() = (receiver as HostActivity).finishWithData()
}
