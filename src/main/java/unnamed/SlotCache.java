package unnamed;

import kotlin.coroutines.CoroutineContext;

final class SlotCache {
    final Object[] slots;
    final ContextElement<Object>[] continuations;
    public final CoroutineContext context;
    int index;

    public SlotCache(CoroutineContext context, int maxSize) {
        this.context = context;
        slots = new Object[maxSize];
        continuations = new ContextElement[maxSize];
    }
}
