package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to its function and is equal to any
 * observer adapting the same function.
 */
class FunctionObserver<T>(private val delegate: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    /**
     * Two wrappers of the same function are equal, so a fresh wrapper matches one already
     * registered.
     */
    override fun equals(other: Any?): Boolean {
        return other is FunctionAdapter
                && other is Observer<*>
                && delegate == (other as? FunctionAdapter)?.getFunctionDelegate()
    }

    override fun onChanged(t: T) {
        delegate(t)
    }

    /**
     * Hashes as the delegate, consistent with equals.
     */
    override fun hashCode(): Int = delegate.hashCode()
    override fun getFunctionDelegate(): Function<*> = delegate
}
