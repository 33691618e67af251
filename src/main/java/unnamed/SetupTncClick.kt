/*
 * Click handler that records acceptance of the terms in the background and opens a web view for
 * the download.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ui.SupportDownloadActivity
import ui.WebViewConfig

/**
 * Bound reference to the activity's setupTncClick(String, String).
 */
class SetupTncClick(
    private val activity: SupportDownloadActivity,
) : (String, String) -> Unit {
    override fun invoke(download: String, filename: String) {
        val viewModel = activity.viewModel
        // The launched coroutine is not awaited, so the web view may open before acceptTnc
        // finishes.
        viewModel.viewModelScope.launch(viewModel.dispatchers.background) {
            viewModel.acceptTnc()
        }
        activity.isDownloadStarted = true
        activity.startActivity(WebViewConfig.buildIntent(activity, filename, download))
    }
}
