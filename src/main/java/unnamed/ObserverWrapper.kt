/*
 * Adapts a NavigationEventHandler to a LiveData Observer by passing each event, null included, to
 * the handler. The handler is exposed as the function delegate and drives equals and hashCode, so
 * two wrappers around one handler count as the same observer.
 */
package unnamed

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(private val handler: NavigationEventHandler) :
    Observer<NavigationEvent?>, FunctionAdapter {
    override fun onChanged(value: NavigationEvent?) {
        this.handler.handle(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.handler
    }

    // Two wrappers are equal when they delegate to the same handler.
    override fun equals(other: Any?): Boolean {
        // Only another observer that is also a FunctionAdapter can compare equal; anything else
        // gives false.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.handler == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return this.handler.hashCode()
    }
}
