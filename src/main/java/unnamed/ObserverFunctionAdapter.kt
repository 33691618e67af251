/*
 * Turns a plain function into a LiveData Observer whose equality and hash follow the wrapped
 * function, so adapters around one function match.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return when {
            // Any other Observer, even one calling the same function, compares unequal.
            other is Observer<*> && other is FunctionAdapter -> {
                this.function == other.functionDelegate
            }

            else -> false
        }
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }

    override fun onChanged(value: Any?) {
        this.function(value)
    }

    override val functionDelegate: Function<*>
        get() = this.function
}
