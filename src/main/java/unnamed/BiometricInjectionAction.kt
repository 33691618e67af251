/*
 * Passes the SDK's biometric manager and the activity's onboarding partner, cast to String, to
 * BiometricManagerInjector.inject.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

class BiometricInjectionAction(private val activity: KycBaseActivity) : () -> Unit {

    override fun invoke() {
        BiometricManagerInjector.inject(KycCoreSdk.biometricManager(), activity.onboardingPartner.value as String)
    }
}
