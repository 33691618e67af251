/*
 * Callback that first launches ConfirmationLaunchBlock on the confirmation view model's own scope
 * with its background dispatcher. Without waiting for that block, it then flags the wrapper to
 * redirect and opens a web view intent built from the text and the mapping's status.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import webview.ResultReceiverWrapper
import webview.WebViewConfig

public class ConfirmationRequired(
    private val wrapper: ResultReceiverWrapper,
    private val mapping: PopulateSurfaceMapping,
    private val text: String
) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException if the lazy view model is another type.
        val profile = wrapper.viewModelLazy.value as ConfirmationViewModel
        CoroutineBuilders.launch(
            profile.viewModelScope,
            profile.dispatchers.background,
            block = ConfirmationLaunchBlock(profile, null)
        )

        val status = mapping.status.toString()
        wrapper.shouldRedirect = true
        wrapper.startActivity(WebViewConfig.createIntent(wrapper, text, status))
    }
}
