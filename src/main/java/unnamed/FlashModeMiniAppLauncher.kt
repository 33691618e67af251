/*
 * Marks the host screen as having launched, then starts the intent from
 * `LaunchedScreen.createIntent`. The callback's two strings are passed to it in reverse order.
 */
package unnamed

class FlashModeMiniAppLauncher(
   private val screen: Screens.HostScreen
) : (String, String) -> Unit {
   override operator fun invoke(p1: String, p2: String) {
      val screen: Screens.HostScreen = this.screen
      screen.hasLaunchedScreen = true
      screen.startActivity(
         Screens.LaunchedScreen.createIntent(screen, p2, p1)
      )
   }
}
