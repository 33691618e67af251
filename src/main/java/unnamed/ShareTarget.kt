/*
 * When invoked, dispatches a result for the listener with a true flag and an Intent whose
 * "extra_flow_data" extra holds the error mapped by ExtraDataMapper.fromError.
 */
package unnamed

import android.content.Intent
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import flow.ResultDispatcher

internal class ShareTarget(
    private val space: ResultDispatcher,
    private val listener: FlowHost,
    private val type: ApiErrorType
) : Function0<Unit> {
    override fun invoke() {
        space.dispatch(listener, true,
            Intent().putExtra(
                "extra_flow_data",
                ExtraDataMapper.fromError(type)
            )
        )
    }
}
