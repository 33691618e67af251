/*
 * Back-press handler for the KYC flow screen. Unless the screen blocks back navigation, it cancels
 * any running status job and closes the screen with no outcome and no result intent.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import java.util.concurrent.CancellationException;

public final class CapturePipelineBackCallback extends OnBackPressedCallback {
   private KycScreens.KycFlowScreen screen;

   public CapturePipelineBackCallback(KycScreens.KycFlowScreen screen) {
      this.screen = screen;
      super(true);
   }

   @Override
   public final void handleOnBackPressed() {
      if (this.screen.backBlocked) {
         return;
      }

      StatusJob job = ((KycViewModel) this.screen.viewModel.getValue()).statusJob;
      // A null statusJob means there is nothing to cancel; the screen still finishes.
      if (job != null) {
         job.cancel((CancellationException) null);
      }

      this.screen.finishWithResult((FlowOutcome) null, (Intent) null);
   }
}
