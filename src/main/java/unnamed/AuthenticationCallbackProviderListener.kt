/*
 * Ignores its argument and reports "Challenge" with the screen's onTransact value through the
 * state's ICustomTabsCallbackStub.
 */
package unnamed

class AuthenticationCallbackProviderListener(private val compat: screens.PlaybackStateCompat) : (sendErrorAndDismiss) -> Unit {
    override fun invoke(dismiss: sendErrorAndDismiss) {
        (compat.onConnected.value as isLayoutRtl).ICustomTabsCallbackStub(
            "Challenge",
            compat.onTransact
        )
    }
}
