package unnamed

import android.content.Intent
import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanState
import ui.IdentityScanActivity

/** Tracks the status error dialog and finishes with the API error as flow data. */
internal class StatusErrorDialogAction(
    private val activity: IdentityScanActivity,
    private val errorState: PelteViaIdentityScanState,
) : () -> Unit {
    override fun invoke() {
        (activity.analytics.value as AnalyticsTracker).trackDialog("Status Error Dialog")
        // Only an ApiErrorState may reach this point. Any other state fails the cast with
        // ClassCastException.
        val extra = ExtraDataMapper.fromApiError(
            (errorState as PelteViaIdentityScanState.ApiErrorState).error
        )
        IdentityScanActivity.finishWithResult(activity, Intent().putExtra("extra_flow_data", extra), 1)
    }
}
