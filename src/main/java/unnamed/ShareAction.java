/*
 * Handles a chosen menu item: it first reports the item's name through getFingerprintManager with
 * the layout state, then asks the optional dismissCheck whether to close.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ShareAction implements BrowserActionsFallbackMenuUi {
   private getFingerprintManager manager;
   private CustomTabsCallbackActivityLayoutState layoutState;
   public cancelAuthentication dismissCheck;

   public ShareAction(getFingerprintManager manager, CustomTabsCallbackActivityLayoutState layoutState) {
      this.manager = manager;
      this.layoutState = layoutState;
   }

   public final void perform(sendErrorAndDismiss item, Function1 dismissCallback) {
      getFingerprintManager.ICustomTabsCallbackStub(this.manager, this.layoutState.AudioAttributesCompatParcelizer(), item.name());
      cancelAuthentication check = this.dismissCheck;
      Boolean shouldDismiss;
      if (check != null) {
         shouldDismiss = check.asBinder(item);
      } else {
         shouldDismiss = null;
      }

      // Dismisses only on an explicit true; a missing dismissCheck or a null answer leaves the
      // callback uncalled.
      if (shouldDismiss != null && shouldDismiss) {
         dismissCallback.invoke(item);
      }

   }
}
