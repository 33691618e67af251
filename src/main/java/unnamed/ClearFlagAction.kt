/*
 * Sets isEnabled to false on the given settings holder when invoked.
 */
package unnamed

import ui.SettingsHolder

class ClearFlagAction(private val target: SettingsHolder) : Function0<Unit> {
    override fun invoke() {
        target.isEnabled = false
    }
}
