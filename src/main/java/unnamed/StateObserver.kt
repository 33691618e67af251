/*
 * Adapts a StateCallbackScheduledReopen into a LiveData Observer, passing each changed value
 * straight to it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class StateObserver(private val function: StateCallbackScheduledReopen) : Observer<Any?>,
    FunctionAdapter {
    override val functionDelegate: ObserverFunction
        get() = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two adapters are equal when they wrap equal functions, so a new wrapper can remove an
     * earlier one; hashCode matches by using the function's.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*>
            && other is FunctionAdapter
            && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()

}
