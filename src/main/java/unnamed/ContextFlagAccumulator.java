package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Fold step over context elements: the flag starts false and, once true, stays true.
 */
public final class ContextFlagAccumulator implements Function2 {


    // True once any visited context element is a mustPlayShutterSound.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return (Boolean) obj || ((CoroutineContext.Element) obj2 instanceof mustPlayShutterSound);
    }
}
