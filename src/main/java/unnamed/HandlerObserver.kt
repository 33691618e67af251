/*
 * Wraps a ChangeHandler as an Observer of any value and passes each change to it. Equality and
 * hashing come from the handler.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class HandlerObserver(private val function: ChangeHandler) : Observer<Any?>,
    FunctionAdapter {
    /**
     * Matches any function-adapter observer whose delegate equals this handler.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter) && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function
}
