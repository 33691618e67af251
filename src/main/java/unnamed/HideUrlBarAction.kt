/*
 * Callable action that hides the browser screen's URL bar, then refreshes the screen.
 */
package unnamed

class HideUrlBarAction(state: Screens.BrowserScreen) : () -> Unit {
  private val windvane = state

  override fun invoke() {
    windvane.hideUrlBar()
    Screens.BrowserScreen.refresh(windvane, 0, 3)
  }
}
