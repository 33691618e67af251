/*
 * Wraps a connection outcome as a no-argument action.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

class ConnectedAction(
    private val connected: Boolean,
    private val onSuccess: () -> Unit,
    private val listener: ConnectionListener?,
    private val onFailure: (() -> Unit)?,
    private val activity: KycBaseActivity
) : () -> Unit {
    override fun invoke() {
        // When connected, onSuccess runs first and a non-null listener is then added to the
        // activity's registry; otherwise only onFailure runs, if given.
        if (connected) {
            onSuccess()
            listener?.let { activity.listenerRegistry.value.register(it) }
        } else {
            onFailure?.invoke()
        }
    }
}
