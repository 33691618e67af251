/*
 * Adapts a plain function into a LiveData Observer by forwarding each changed value to it.
 * Equality and hashing go by the wrapped function, so two wrappers of one function count as the
 * same observer.
 */
package com.iab.digitalidentity.sdk.customcamera

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(it: Any?) {
        function(it)
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any Observer that also exposes a function delegate is compared by that delegate, which keeps
     * equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }
}
