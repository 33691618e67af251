/*
 * Passes a consent checkbox change to the KYC view model by launching ConsentShareInfoClickedTask
 * in its coroutine scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ConsentShareInfoClickHandler(private val viewModel: BaseKycViewModel) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // The cast throws if the view model is not an IdKycViewModel.
        val receiver = viewModel as IdKycViewModel
        AppLogger.log("trackConsentApiFailed event.", "GoPayIDKYCViewModel")
        receiver.viewModelScope.launch(receiver.dispatcherProvider.launchContext, block = ConsentShareInfoClickedTask(receiver, isChecked, null))
    }
}
