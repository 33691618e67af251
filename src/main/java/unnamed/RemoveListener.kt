/*
 * Callback that first records the screen view with the tracker, then shows the destination with
 * the current consent state under a "Consent" label.
 */
package unnamed

class RemoveListener(
    private val extensionManager: Screens.NotEnoughSpace,
    private val extensions: Screens.Destination
) : Function0<Unit> {
    override fun invoke() {
        (extensionManager.eventTracker.value as DefaultEventTracker).trackScreen(extensionManager.screenId)
        extensionManager.show(
            extensions,
            extensionManager.consentSettings.value.consentState,
            "Consent"
        )
    }
}
