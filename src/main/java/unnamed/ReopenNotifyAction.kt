package unnamed

import kyc.Dependencies
import com.iab.digitalidentity.sdk.core.network.ApiErrorType

/**
 * Action that reports the given event together with the extra data of the API error
 */
class ReopenNotifyAction(
    private val dependencies: Dependencies,
    private val listener: KycEvent,
    private val type: ApiErrorType,
) : () -> Unit {
    override fun invoke() {
        // The event is always reported with the flag set to true.
        dependencies.notifyEvent(listener, true, type.extraData)
    }
}
