/*
 * Invokes PromptDialog.confirm with the held view only when called with true.
 */
package unnamed

private class ConfirmCallback(private val view: PromptDialog) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            PromptDialog.confirm(view)
        }
    }
}
