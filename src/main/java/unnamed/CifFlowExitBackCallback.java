/*
 * Back-press handler for the CIF flow screen. It asks for exit confirmation while the overlay is
 * showing, and otherwise closes the flow as cancelled by the user.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class CifFlowExitBackCallback extends OnBackPressedCallback {
   private KycScreens.CifFlowScreen screen;

   public CifFlowExitBackCallback(KycScreens.CifFlowScreen screen) {
      this.screen = screen;
      super(true);
   }

   @Override
   public final void handleOnBackPressed() {
      // 0 is View.VISIBLE, so the confirmation dialog appears only while the overlay is on screen.
      if (((CifFlowBinding) this.screen.binding.getValue()).overlayView.getVisibility() == 0) {
         LanmeMexDialogs dialogs = this.screen.lanmeMexDialogs;
         LanmeMexDialogs.showDialog(dialogs, this.screen, "CIF Flow Exit", ((CifFlowViewModel) this.screen.flowViewModel.getValue()).trackingData, new CifExitConfirmCallback(this.screen), null, null, 48);
      } else {
         KycScreens.CifFlowScreen.closeFlow(this.screen, FlowResult.USER_CANCELLED, null, 2);
      }

   }
}
