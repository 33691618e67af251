// AbortFlowException is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class FocusMeteringActionMeteringMode {

    /**
     * Skips leading upstream elements while the predicate returns true, then forwards everything
     * after that. Each collect call makes a new DropWhileCollector, so every collection keeps its
     * own skip state.
     */
    class DropWhileFlow<T>(private val upstream: ExposureState<T>, private val predicate: suspend (T) -> Boolean) : ExposureState<T> {
        override suspend fun collect(collector: ExtendableBuilder<T>) {
            upstream.collect(DropWhileCollector(collector, predicate))
        }
    }

    class TakeWhileFlow<T>(private val upstream: ExposureState<T>, private val predicate: suspend (T) -> Boolean) : ExposureState<T> {
        override suspend fun collect(collector: ExtendableBuilder<T>) {
            // Each collect call gets a fresh collector, which acts as its own abort owner. An
            // abort from another take-while flow inside upstream is therefore rethrown rather than
            // swallowed here.
            val takeWhileCollector = TakeWhileCollector(predicate, collector)
            try {
                upstream.collect(takeWhileCollector)
            } catch (e: AbortFlowException) {
                // Only the abort thrown by this flow's own collector ends it quietly
                if (e.owner !== takeWhileCollector) {
                    throw e
                }
                // Reached only after this flow's own abort, so collection then returns normally.
                CameraXConfig.asBinder(currentCoroutineContext())
            }
        }
    }

    class TakeWhileCollector<T>(private val predicate: suspend (T) -> Boolean, private val location: ExtendableBuilder<T>) : ExtendableBuilder<T> {
        override suspend fun emit(value: T) {
            // The first failing element is not emitted. The abort names this collector as owner,
            // so only the TakeWhileFlow that made it catches it.
            if (!predicate(value)) {
                throw AbortFlowException(this)
            }
            location.emit(value)
        }
    }

    private class DropWhileCollector<T>(private val location: ExtendableBuilder<T>, private val build: suspend (T) -> Boolean) : ExtendableBuilder<T> {
        // Set once an element fails the predicate; from then on every element is passed on
        private var dispatcher: Boolean = false

        override suspend fun emit(value: T) {
            if (!dispatcher) {
                // With predicate x < 3 and input 1, 2, 3, 1, the values 1 and 2 are dropped and 3
                // and 1 are emitted.
                if (build(value)) {
                    return
                } else {
                    dispatcher = true
                }
            }
            location.emit(value)
        }
    }
}
