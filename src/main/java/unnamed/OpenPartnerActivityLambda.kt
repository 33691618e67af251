/*
 * Marks the partner screen as opened, then starts PartnerOnboardingActivity for a result with
 * request code 1000, passing the partner and onboarding partner as extras.
 */
package unnamed

import android.content.Intent

class OpenPartnerActivityLambda(private val activity: ui.PartnerLandingActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.isPartnerScreenOpened = true
        val partner = activity.partner.value
        val onboarding = activity.onboardingPartner.value
        val intent = Intent(activity, ui.PartnerOnboardingActivity::class.java)
        intent.putExtra("partner", partner)
        intent.putExtra("onboarding_partner", onboarding)
        activity.startActivityForResult(intent, 1000)
    }
}
