/*
 * Declares the identity SDK's calls as launch and observe methods. A launch starts a flow from an
 * Activity with that flow's config and the host's AuthCallback. The matching observe method
 * registers a listener tied to a LifecycleOwner for that flow's result type. Every launch returns
 * void, so results arrive only through the observe listeners.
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
import com.iab.digitalidentity.sdk.model.ImageCaptureConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The identity SDK's public calls: each launch takes the host's auth callback, each observe
 * delivers the flow's results to a listener while the owner is active.
 */
public interface PelteViaApi {
    void launchKycVerification(Activity activity, DigitalIdentityKYCVerificationConfig config, AuthCallback authCallback);

    /**
     * Both KYC flows, this one and launchKyc/observeKyc, report a KycSubmissionResult. The selfie,
     * liveness and KTP observers take a DocumentVerificationResult instead.
     */
    void observeKycVerification(LifecycleOwner owner, Function1<? super KycSubmissionResult, Unit> listener);

    void launchSelfieVerification(Activity activity, DigitalIdentitySelfieVerificationConfig config, AuthCallback authCallback);

    /**
     * This observer's name matches none of the launch methods. It takes the same
     * DocumentVerificationResult as the liveness and KTP observers.
     */
    void observeVerification(LifecycleOwner owner, Function1<? super DocumentVerificationResult, Unit> listener);

    void launchSelfieLiveness(Activity activity, DigitalIdentitySelfieLivenessConfig config, AuthCallback authCallback);

    void observeSelfieLiveness(LifecycleOwner owner, Function1<? super DocumentVerificationResult, Unit> listener);

    void launchKtpScan(Activity activity, DigitalIdentityKTPScanConfig config, AuthCallback authCallback);

    void observeKtpScan(LifecycleOwner owner, Function1<? super DocumentVerificationResult, Unit> listener);

    void launchChallenge(Activity activity, DigitalIdentityLaunchChallengeConfig config, AuthCallback authCallback);

    void launchKyc(Activity activity, DigitalIdentityKYCConfig config, AuthCallback authCallback);

    void observeKyc(LifecycleOwner owner, Function1<? super KycSubmissionResult, Unit> listener);

    /**
     * The challenge observer is the only one that receives IdentityCallbackData.
     */
    void observeChallenge(LifecycleOwner owner, Function1<? super IdentityCallbackData, Unit> listener);

    void observeImageCapture(LifecycleOwner owner, Function1<? super ImageCaptureResult, Unit> listener);

    void clearCache();

    void setLevel(int level);

    /**
     * This is the only launch that takes no AuthCallback. Its result comes through
     * observeImageCapture.
     */
    void launchImageCapture(Activity activity, ImageCaptureConfig config);

    /**
     * Unlike the config-based launchChallenge, this overload is given the URL, token and
     * correlation id directly, plus a CaptureRequestSet.
     */
    void launchChallenge(Activity activity, String url, CustomTabsClient21 source, String token, String correlationId, AuthCallback authCallback, CaptureRequestSet requests);

    String currentSessionId();
}
