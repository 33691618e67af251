package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts the function valueOf to an Observer so equal wrappers of one function count as the same
 * observer.
 */
class SafeIterableMap(
    private val valueOf: descendingIterator,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): isAffectedOnePlusModel = valueOf

    override fun onChanged(value: Any?) {
        valueOf(value)
    }

    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            // Equality depends only on the wrapped function, matching hashCode below; two wrappers
            // of one function are equal.
            return this.valueOf == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return valueOf.hashCode()
    }
}
