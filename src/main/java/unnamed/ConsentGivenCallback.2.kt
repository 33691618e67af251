/*
 * Wraps a screen as a no-argument function that hands it to ConsentScreen.handleConsentGiven.
 */
package unnamed

import ui.ConsentScreen

class ConsentGivenCallback(
    private val screen: ConsentScreen
) : () -> Unit {

    override fun invoke() {
        ConsentScreen.handleConsentGiven(screen)
    }
}
