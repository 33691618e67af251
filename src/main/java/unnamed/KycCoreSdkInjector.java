/*
 * Stores the given KycCoreSdk in the activity's kycCoreSdk field, replacing any earlier value.
 */
package unnamed;

import com.iab.digitalidentity.sdk.base.KycCaptureActivity;

public abstract class KycCoreSdkInjector {
    public static void injectKycCoreSdk(KycCaptureActivity kycCaptureActivity, KycCoreSdk kycCoreSdk) {
        kycCaptureActivity.kycCoreSdk = kycCoreSdk;
    }
}
