/*
 * LiveData observer that forwards each emitted pair to a PairHandler. It exposes that handler as
 * its FunctionAdapter delegate, and equality and hashing go only by the handler.
 */
package unnamed

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

public class PairObserver<FirstType, SecondType>(
    private val handler: PairHandler<FirstType, SecondType>
) : Observer<Pair<FirstType, SecondType>>, FunctionAdapter {

    override fun onChanged(value: Pair<FirstType, SecondType>) {
        handler.handle(value)
    }

    override fun getFunctionDelegate(): HandlerFunction {
        return handler
    }

    override fun equals(other: Any?): Boolean {
        // Any observer that is also a FunctionAdapter matches when its delegate is the same
        // handler, even an instance of another class, so removing an observer by an equal wrapper
        // works.
        if (other is Observer<*> && other is FunctionAdapter) {
            return handler == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return handler.hashCode()
    }
}
