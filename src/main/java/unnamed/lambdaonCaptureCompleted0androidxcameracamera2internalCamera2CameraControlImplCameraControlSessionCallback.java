/*
 * Rebuilds an OnboardingState by letting the consent data's own CREATOR read the parcel at its
 * current position, then wraps the result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse;
import com.iab.digitalidentity.sdk.identityverification.IdentityVerificationState;

public final class lambdaonCaptureCompleted0androidxcameracamera2internalCamera2CameraControlImplCameraControlSessionCallback implements Parcelable.Creator {

   @Override
   public final Object[] newArray(int size) {
      return new IdentityVerificationState.OnboardingState[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // No presence flag is read first, so the writer must have written the consent data
      // unconditionally.
      UnifiedKycResponse.InitiateConsentData consentData = UnifiedKycResponse.InitiateConsentData.CREATOR.createFromParcel(parcel);

      IdentityVerificationState.OnboardingState state = new IdentityVerificationState.OnboardingState(consentData);
      return state;
   }

}
