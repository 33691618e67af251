/*
 * Scope provider whose coroutine context is always the empty context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object ProcessScope : ScopeProvider {
    override val coroutineContext: CoroutineContext
        get() = EmptyContext
}
