/*
 * Click callback that logs the event through the activity's view model and then posts
 * CameraState(true) to its scanState; the string argument is unused.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanState
import kotlinx.coroutines.launch

internal class OnDocSelectCtaClicked(private val id: a.PelteViaKtpScanActivity) : (String) -> Unit {
    override fun invoke(p1: String) {
        // Both casts throw ClassCastException if viewModel holds anything else. postValue may be
        // called off the main thread; observers receive the value later on the main thread.
        return with(id) {
            (this.viewModel.value as PelteViaKtpSelfieScanViewModel).run {
                AppLogger.log("trackDocSelectCtaClicked event.", "PelteViaKTPSelfieScanViewModel")
                viewModelScope.launch(dispatchers.io) {

                }

            }
            (this.viewModel.value as PelteViaKtpSelfieScanViewModel).scanState.postValue(
                PelteViaIdentityScanState.CameraState(
                    true
                )
            )
        }
    }
}
