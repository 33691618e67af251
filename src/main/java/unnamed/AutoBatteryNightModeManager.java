/*
 * Forwards each night-mode change notification to the host's delegate, which reapplies the night
 * mode.
 */
package unnamed;

public final class AutoBatteryNightModeManager implements NightModeListener {
  private final NightModeHost decor;

  public AutoBatteryNightModeManager(NightModeHost host) {
    this.decor = host;
  }

  @Override
  public final void onNightModeChanged() {
    this.decor.delegate.applyNightMode();
  }
}
