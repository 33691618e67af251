/*
 * Enables the panel's action button exactly when the switch is checked.
 */
package unnamed

class SwitchEnabledAction(private val panel: identityscan.ActionPanel) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        panel.binding.actionButton.isEnabled = isChecked
    }
}
