/*
 * Returns the activity intent's "partner" string extra, or an empty string when it is absent.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

class PartnerExtraProvider(private val activity: KycBaseActivity<*>) : Function0<String> {

    override fun invoke(): String {
        return activity.intent.getStringExtra("partner") ?: ""
    }

}
