/*
 * Logs a status-error event through the screen's SelfieScanViewModel, turns the scan state's API
 * error into flow extra data, and finishes the screen with result code 1, passing that data under
 * "extra_flow_data".
 */
package unnamed

import android.content.Intent
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanState
import identityscan.IdentityScanScreen

/**
 * Handles error UI when identity scan fails due to API error state.
 */
class ApiErrorHandler(private val owner: IdentityScanScreen, private val identityState: PelteViaIdentityScanState) :
    () -> Unit {
    override fun invoke() {
        (owner.viewModelLazy.value as SelfieScanViewModel).logEvent("Status Error Dialog")
        // The state passed in must be an ApiErrorState, or this cast throws.
        val identityErrorState = identityState as PelteViaIdentityScanState.ApiErrorState
        val flowData: DigitalIdentityExtraData = ExtraDataMapper.fromApiError(identityErrorState.error)
        IdentityScanScreen.finishWithResult(owner, Intent().putExtra("extra_flow_data", flowData), 1)
    }
}
