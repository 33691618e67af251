/*
 * Shows the progress view, logs the success callback, then calls handleSuccess on the view model
 * cast to SetupMode.
 */
package unnamed

import android.view.View
import kyc.LandingViewModel

class LandingLogAction(private val landing: LandingViewModel) : () -> Unit {

    override fun invoke() {
        landing.binding.value.progressView.visibility = View.VISIBLE
        val viewModel = landing.viewModel.value as SetupMode
        CustomTabsLogger.log("onSuccess called", "PelteViaLandingViewModel")
        viewModel.handleSuccess()
    }
}
