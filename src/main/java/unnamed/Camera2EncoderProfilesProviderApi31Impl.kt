/*
 * Opens the privacy notice in a web view. It appends the locale suffix from CustomTabsClient25 to
 * a fixed base address and uses the section title as the page title. It then sets the activity's
 * launchedWebView flag and starts WebViewActivity.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class Camera2EncoderProfilesProviderApi31Impl(private val string: KycScreens.KycActivity, private val section: ConsentSection) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val patternMatches = CustomTabsClient25.localeSuffix()

        val openJumpURL = "https://wallet.example/terms-and-condition/privacy-notice"
        val url = openJumpURL + patternMatches

        val text = section.content.title.toString()

        string.launchedWebView = true

        string.startActivity(KycScreens.WebViewActivity.newIntent(string, url, text))
        return Unit
    }
}
