/*
 * Opens the wallet terms page inside WebPageActivity, started from the host activity.
 */
package unnamed

import app.HostActivity
import app.WebPageActivity

class TermsAction(
    private val activity: HostActivity,
    private val legalTexts: LegalTexts
) : () -> Unit {
    override fun invoke() {
        val url = "https://wallet.example/terms-and-condition/wallet${UrlParams.suffix()}"
        val userId = "${legalTexts.terms.label}"
        // The host is flagged as having launched a child before the new activity starts.
        activity.launchedChild = true
        val launchIntent = WebPageActivity.newIntent(activity, url, userId)
        activity.startActivity(launchIntent)
    }
}
