/*
 * Static helper that returns the failure reported by the future's tryInternalFastPathGetFailure.
 */
package unnamed;

public final class MenuBuilderItemInvoker {
   public static Throwable ICustomTabsCallbackStub(startDispatchingItemsChanged future) {
      return future.tryInternalFastPathGetFailure();
   }
}
