/*
 * Dispatches a result for the listener with an Intent carrying the error mapped by
 * ExtraDataMapper.fromError under "extra_flow_data"; unlike ShareTarget, the flag comes from the
 * error type's asInterface.
 */
package unnamed

import android.content.Intent
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import flow.ResultDispatcher

internal class ShareTargetRequestMethod(
    private val space: ResultDispatcher,
    private val listener: FlowHost,
    private val type: ApiErrorType
) : Function0<Unit> {
    override fun invoke() {
        space.dispatch(listener, type.asInterface,
            Intent().putExtra(
                "extra_flow_data",
                ExtraDataMapper.fromError(type)
            )
        )
    }
}
