/*
 * String callback that ignores its argument, sets SDK status to INIT, shows the loading view, then
 * tells the landing view model that the SDK is ready.
 */
package unnamed

import android.view.View
import ui.LandingScreen

class LandingScreenCallback(private val landingScreen: LandingScreen) : (String) -> Unit {
    override fun invoke(url: String) {
        landingScreen.kycCoreSdk.statusTracker().update(SdkStatus.INIT)
        landingScreen.binding.loadingView.visibility = View.VISIBLE
        val viewModel = landingScreen.viewModel
        LogUtil.debug("onSuccess called", "PelteViaLandingViewModel")
        viewModel.onSdkReady()
    }
}
