@file:JvmName("FocusMeteringResult")

package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Runs [action] on this collector; if it fails while handling [cause],
 * [cause] is attached as a suppressed exception of the new failure.
 */
internal suspend fun <T> ExtendableBuilder<T>.invokeSafely(
    action: suspend ExtendableBuilder<T>.(cause: Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        action(this, cause)
    } catch (e: Throwable) {
        // Skipped when the new failure is cause itself, so an exception is never attached to
        // itself.
        if (cause != null && cause !== e) {
            TargetAspectRatioRatio.implementations.addSuppressed(e, cause)
        }
        // The new failure propagates, with cause attached as suppressed.
        throw e
    }
}

/** Runs [action] on a checked collector before collecting [upstream]. */
class OnStartFlow<T>(
    private val action: suspend ExtendableBuilder<T>.() -> Unit,
    private val upstream: ExposureState<T>,
) : ExposureState<T> {
    override suspend fun collect(collector: ExtendableBuilder<T>) {
        val checkedCollector = CheckedCollector(collector, coroutineContext)
        try {
            // If action throws, upstream is never collected.
            action(checkedCollector)
        } finally {
            // Released even when action throws.
            checkedCollector.releaseIntercepted()
        }
        // Upstream gets the original collector, not the checked one.
        upstream.collect(collector)
    }
}

/**
 * Collects [upstream], then runs [action] with the failure that ended it,
 * or with null on normal completion.
 */
class OnCompletionFlow<T>(
    private val upstream: ExposureState<T>,
    private val action: suspend ExtendableBuilder<T>.(cause: Throwable?) -> Unit,
) : ExposureState<T> {
    /**
     * ErrorCollector is not typed for T, hence the unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: ExtendableBuilder<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            (ErrorCollector(e) as ExtendableBuilder<T>).invokeSafely(action, e)
            // The upstream failure is rethrown after action runs, unless action threw first.
            throw e
        }
        // Reached only when upstream completed normally; action then sees a null cause.
        val checkedCollector = CheckedCollector(collector, coroutineContext)
        try {
            action(checkedCollector, null)
        } finally {
            checkedCollector.releaseIntercepted()
        }
    }
}
