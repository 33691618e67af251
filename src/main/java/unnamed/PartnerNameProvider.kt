/*
 * Supplies the onboarding partner name from the activity's launching intent extra, or an empty
 * string when that extra is absent.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

class PartnerNameProvider(private val activity: KycBaseActivity<*>) : () -> String{
    override fun invoke(): String {
        val partnerName = activity.intent.getStringExtra("onboarding_partner")
        return partnerName ?: ""
    }
}
