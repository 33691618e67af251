package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a lambda as an Observer
class ObserverWrapper<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    
    // Equal to any function-adapting Observer that wraps the same function
    override fun equals(other: Any?): Boolean {
        // Equality is by wrapped function, so two wrappers of one lambda compare equal and can
        // replace each other when an observer is removed.
        return (other is Observer<*>) && (other is FunctionAdapter) &&
            (this.function == other.getFunctionDelegate())
    }

    // Consistent hash code based on the wrapped function
    override fun hashCode(): Int {
        // Matches equals, which compares only the function.
        return function.hashCode()
    }

    // Calls the wrapped lambda when the observed value changes
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
