/*
 * A continuation that discards every result, with its context cast from
 * lambdagetRequestsProcessedFuture0.asBinder.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

private object ResolutionInfo : Continuation<Any?> {
    override val context: CoroutineContext = lambdagetRequestsProcessedFuture0.asBinder as CoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        // No-op
    }
}
