/*
 * Callable action that takes the navigator from the account screen's dependencies and opens user
 * details with a callback built from that screen.
 */
package unnamed

class OnConnectedAction(
    state: Screens.AccountScreen) : () -> Unit {
  private val info = state

  override fun invoke() {
    val component = info.dependencies.value as Function
    val callback = UserDetailsCallback(info)
    (component.navigator.value as Navigator)
        .navigate(Destination.USER_DETAILS, callback)
  }
}
