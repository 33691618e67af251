/*
 * Declares entry points for identity flows on top of DigitalIdentityBase. Each start or launch
 * method takes an Activity, a config type specific to that flow and a DigitalIdentityCallback.
 * Each observe method registers a Kotlin Function1 scoped to a LifecycleOwner and receives a
 * DocumentVerificationResult, KycFlowResult or SelfieFlowResult. Alongside these, reset, setOption
 * and getIdentifier expose shared state.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.iab.digitalidentity.sdk.core.model.DocumentVerificationResult;
import com.iab.digitalidentity.sdk.model.DigitalIdentityKTPScanConfig;
import com.iab.digitalidentity.sdk.model.DigitalIdentityKYCConfig;
import com.iab.digitalidentity.sdk.model.DigitalIdentityKYCVerificationConfig;
import com.iab.digitalidentity.sdk.model.DigitalIdentityLaunchChallengeConfig;
import com.iab.digitalidentity.sdk.model.DigitalIdentitySelfieLivenessConfig;
import com.iab.digitalidentity.sdk.model.DigitalIdentitySelfieVerificationConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface DigitalIdentityLauncher extends DigitalIdentityBase {
   void startKtpScan(Activity activity, DigitalIdentityKTPScanConfig config, DigitalIdentityCallback callback);

   void launchChallenge(Activity activity, DigitalIdentityLaunchChallengeConfig config, DigitalIdentityCallback callback);

   /**
    * The observer type is contravariant, so a handler written for a supertype of
    * DocumentVerificationResult is accepted as well.
    */
   void observeKtpScanResult(LifecycleOwner owner, Function1<? super DocumentVerificationResult, Unit> observer);

   void observeVerificationResult(LifecycleOwner owner, Function1<? super DocumentVerificationResult, Unit> observer);

   String getIdentifier();

   /**
    * The meaning of the int is left to implementations; no option constants are declared here.
    */
   void setOption(int option);

   void startKyc(Activity activity, DigitalIdentityKYCConfig config, DigitalIdentityCallback callback);

   void startKycVerification(Activity activity, DigitalIdentityKYCVerificationConfig config, DigitalIdentityCallback callback);

   void observeKycResult(LifecycleOwner owner, Function1<? super KycFlowResult, Unit> observer);

   void startSelfieVerification(Activity activity, DigitalIdentitySelfieVerificationConfig config, DigitalIdentityCallback callback);

   void observeSelfieResult(LifecycleOwner owner, Function1<? super SelfieFlowResult, Unit> observer);

   void observeDocumentResult(LifecycleOwner owner, Function1<? super DocumentVerificationResult, Unit> observer);

   void reset();

   void startSelfieLiveness(Activity activity, DigitalIdentitySelfieLivenessConfig config, DigitalIdentityCallback callback);

   void observeLivenessResult(LifecycleOwner owner, Function1<? super DocumentVerificationResult, Unit> observer);
}
