/*
 * Function that builds a new scope, each time it is called, from a LaunchCoroutine element
 * combined with the DefaultIoScheduler context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class ScopeFactoryFunction implements Function0 {
    @Override
    public final Object invoke() {
        return ScopeFactory.fromContext(((ContextElement) new LaunchCoroutine(null))
                .plus((CoroutineContext) DefaultIoScheduler.get()));
    }
}
