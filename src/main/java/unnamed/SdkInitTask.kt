package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The SDK's asynchronous setup, run on the core's scope when a launcher is built: it initializes
 * the config store.
 */
class SdkInitTask(private val core: SdkCore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        SdkCore.graph?.configStore?.initialize()
        return Unit
    }
}
