/*
 * Collects a flow while telling failures of the flow apart from exceptions thrown by the
 * downstream collector; only upstream failures are returned, everything else is rethrown, and null
 * means normal completion.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> Flow<T>.collectCatching(collector: FlowCollector<T>): Throwable? {
    val downstreamError = Ref.ObjectRef<Throwable?>()
    try {
        collect(ErrorCapturingCollector(collector, downstreamError))
    } catch (e: Throwable) {
        val error = downstreamError.element
        // The collector's own exception or the job's cancellation propagates; an upstream failure
        // with no downstream error is returned.
        if (e.sameThrowable(error) || e.isCancellationCause(coroutineContext)) throw e else if (error == null) return e

        // Both sides failed: a cancellation yields to the downstream error, which gets it as
        // suppressed.
        if (e is CancellationException) {
            if (error !== e) error.addSuppressed(e)
            throw error
        }

        // Any other upstream failure wins and keeps the downstream error as suppressed.
        if (e !== error) e.addSuppressed(error)
        throw e
    }

    return null
}

@OptIn(InternalCoroutinesApi::class)
private fun Throwable.isCancellationCause(context: CoroutineContext): Boolean {
    val job = context[Job]
    if (job == null || !job.isCancelled) return false
    return sameThrowable(job.getCancellationException())
}

// Compares both exceptions, unwrapped first when stack trace recovery is enabled
private fun Throwable.sameThrowable(error: Throwable?) =
    error != null && (if (StackRecoveryFlag.isEnabled()) ExceptionUnwrapper.unwrap(error) else error) ==
        (if (StackRecoveryFlag.isEnabled()) ExceptionUnwrapper.unwrap(this) else this)
