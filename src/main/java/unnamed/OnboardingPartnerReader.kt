/*
 * Reads the onboarding_partner extra from the activity's intent. It yields an empty string when
 * the extra is absent.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

class OnboardingPartnerReader(private val activity: KycBaseActivity<*>) : () -> String {

    override fun invoke(): String {
        val stringExtra = activity.intent.getStringExtra("onboarding_partner")
        return stringExtra ?: ""
    }
}
