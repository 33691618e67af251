/*
 * Coroutine context key that pairs a cast function with a base key. When the given base key is
 * itself an ElementKey, its stored base key is taken instead, so nested keys collapse to the root
 * of the chain.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class ElementKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final Function1<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> baseKey;

    public ElementKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        this.safeCast = (Function1) safeCast;
        this.baseKey = baseKey instanceof ElementKey ? ((ElementKey) baseKey).baseKey : baseKey;
    }
}
