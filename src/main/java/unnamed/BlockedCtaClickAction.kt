/*
 * Handles a click on the CTA of a blocked KYC state. It logs the CTA text and records the click in
 * the background. It then either finishes KYC when the state has no URL, or opens that URL in a
 * web view. It returns true only when a page was opened.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import com.iab.digitalidentity.sdk.gopayid.GopayIDKYCState

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.launch

import ui.GoPayIDKYCActivity
import ui.WebViewActivity

class BlockedCtaClickAction(
    private val space: GoPayIDKYCActivity,
    private val blocked: GopayIDKYCState.Blocked,
) : Lambda<Boolean>(0), Function0<Boolean> {

    override fun invoke(): Boolean {
        val vm = space.viewModel.value as GoPayIDKYCViewModel
        val ctaText = blocked.ctaText
        Logger.log(
            message = "trackPelteViaBlockedCTAClicked event, ctaText: $ctaText",
            tag = "GoPayIDKYCViewModel",
        )
        // The tracking call runs on the view model's io dispatcher, so the click returns without
        // waiting for it.
        vm.viewModelScope.launch(vm.dispatchers.io) {
            vm.trackBlockedCtaClicked(ctaText)
        }
        return if (blocked.ctaUrl.isBlank()) {
            // No page to open for this CTA, so the KYC flow is closed with its default result.
            space.finishKyc()
            false
        } else {
            // The flag is set before the web view activity starts, so the screen can tell that it
            // was left for the CTA page.
            space.openedWebView = true
            val kycUrl = blocked.ctaUrl
            WebViewActivity.createIntent(context = space, urlString = kycUrl, title = space.getString(R.string.injection_kyc_required))
                .let { space.startActivity(it) }
            true
        }
    }
}
