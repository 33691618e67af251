/*
 * Adapts a Kotlin function into a LiveData Observer. Each change is passed to the function, and
 * equality and hashing follow the wrapped function.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate, not only to
     * other FunctionObserver instances.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter)
            && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function
}
