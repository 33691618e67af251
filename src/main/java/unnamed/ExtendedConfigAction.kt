/*
 * Two-string callback: the first argument is the session and the second the URI. It marks the host
 * activity launched, then starts WebViewActivity with them.
 */
package unnamed

import ui.HostActivity
import ui.WebViewActivity

class ExtendedConfigAction(
    private val activity: HostActivity
) : (String, String) -> Unit {
    override fun invoke(
        customTabsSession: String,
        uri: String
    ) {
        activity.launched = true
        activity.startActivity(
            WebViewActivity.createIntent(activity, uri, customTabsSession)
        )
    }
}
