/*
 * Reports the holder's event name to the SDK client, then runs a flow with first and a wrapped
 * second.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

class SequenceAbortedAction(
    private val holder: KycBaseActivity,
    private val first: () -> Any,
    private val second: () -> Any
) : () -> Unit {
    override fun invoke() {
        holder.kycCoreSdk.client().report(holder.eventName.value)
        holder.runFlow(first, WrappedAction(second))
    }
}
