/*
 * Implements createOverrideAppConfiguration with one callback that does nothing.
 */
package unnamed;

public final class NoOpOverrideCallback implements createOverrideAppConfiguration {
   public final void ICustomTabsCallbackStub() {
   }
}
