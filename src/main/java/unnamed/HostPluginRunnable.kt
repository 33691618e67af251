package unnamed

import android.app.Activity
import kotlinx.coroutines.CancellableContinuation

/**
 * Hands the pending continuation back to [HostPlugin.resume] when run.
 */
internal class HostPluginRunnable(
    private val plugin: HostPlugin,
    private val activity: Activity,
    private val continuation: CancellableContinuation<Unit>,
) : Runnable {

    /**
     * The activity is held but not used; running only resumes the continuation.
     */
    override fun run() {
        HostPlugin.resume(plugin, continuation)
    }
}
