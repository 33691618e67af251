/*
 * Handles a close action for a given API error. It launches close-click tracking in the view
 * model's scope on the IO dispatcher, then finishes the activity with LOAD_CONFIG_FAILED.
 */
package unnamed

import android.content.Intent

import androidx.lifecycle.viewModelScope

import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.core.network.ApiErrorType

class TrackCloseLambda(private val client: ui.PelteViaNavigatorActivity, private val apiError: ApiErrorType) :
    Function0<Unit> {
    override fun invoke() {
        val viewModel = client.viewModel.value as PelteViaNavigatorViewModel
        KycLogger.debug("trackCloseClicked event.", "PelteViaNavigatorViewModel")
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            viewModel.dispatchers.io,
            null,
            TrackCloseClickedLambda(viewModel, null),
            2
        )
        // The API error is mapped to extra data and returned to the caller under the key
        // extra_flow_data in the result intent.
        val data: DigitalIdentityExtraData = ExtraDataMapper.fromApiError(apiError)
        client.finishWithResult(
            KycFlowResult.LOAD_CONFIG_FAILED,
            Intent().putExtra("extra_flow_data", data)
        )
    }
}
