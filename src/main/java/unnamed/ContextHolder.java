/*
 * A Holder that also exposes a coroutine context and can copy itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextHolder<S> extends Holder<S> {
    CoroutineContext getContext();

    ContextHolder<S> copy();

}
