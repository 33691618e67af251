/*
 * Creates a coroutine scope running on a fresh single-thread executor under a SupervisorJob, so a
 * failed child coroutine leaves its siblings running.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

internal object CameraSelectorFactory : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        return create()
    }

    fun create(): CoroutineScope {
        return CoroutineScope(
            SupervisorJob() + Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        )
    }
}
