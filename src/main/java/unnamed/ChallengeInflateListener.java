/*
 * Forwards a ViewStub inflation to ChallengeViewBinder.onChallengeInflated, passing the binder and
 * challenge details captured at construction together with the newly inflated view; the stub
 * itself is ignored.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse;

import kyc.ChallengeViewBinder;

public final class ChallengeInflateListener implements ViewStub.OnInflateListener {
   private ChallengeViewBinder binder;
   private UnifiedKycResponse.ChallengeDetails challengeDetails;

   public final void onInflate(ViewStub viewstub, View view) {
      ChallengeViewBinder.onChallengeInflated(this.binder, this.challengeDetails, view);
   }

   public ChallengeInflateListener(ChallengeViewBinder binder, UnifiedKycResponse.ChallengeDetails challengeDetails) {
      this.binder = binder;
      this.challengeDetails = challengeDetails;
   }
}
