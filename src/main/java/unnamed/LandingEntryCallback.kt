/*
 * Shows the progress view, starts confirmCifDropOff on the io dispatcher in the view model's
 * scope, then marks the dialog as not shown without waiting for that coroutine.
 */
package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kyc.LandingViewModel

class LandingEntryCallback(private val landing: LandingViewModel) : () -> Unit {

    override fun invoke() {
        landing.binding.value.progressView.visibility = View.VISIBLE
        val viewModel = landing.viewModel.value as SetupMode
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            viewModel.confirmCifDropOff()
        }
        (landing.viewModel.value as SetupMode).setDialogShown(false)
    }
}
