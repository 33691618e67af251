package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context element carrying a name.
 */
data class CoroutineName(
        /**
         * Name of the coroutine.
         */
        val name: String
) : AbstractCoroutineContextElement(CoroutineName) {
    /**
     * The companion is the key, so context[CoroutineName] finds this element.
     */
    companion object : CoroutineContext.Key<CoroutineName>

    override fun toString(): String = "CoroutineName($name)"
}
