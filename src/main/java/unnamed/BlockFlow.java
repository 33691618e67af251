/*
 * A flow whose collection runs a stored block with the collector and a resume handle, then reports
 * either the suspension marker or Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlockFlow<T> extends CollectableFlow<T> {
    private final Function2<ValueCollector<? super T>, ResumeHandle<? super Unit>, Object> block;

    public BlockFlow(Function2<? super ValueCollector<? super T>, ? super ResumeHandle<? super Unit>, ? extends Object> function2) {
        this.block = (Function2<ValueCollector<? super T>, ResumeHandle<? super Unit>, Object>) (Function2) function2;
    }

    @Override
    public final Object collectInto(ValueCollector<? super T> collector, ResumeHandle<? super Unit> resumeHandle) {
        Object invoke = this.block.invoke(collector, resumeHandle);
        // The marker must reach the caller so collection can resume later; any other result means
        // the block finished, so its value is dropped.
        if (invoke == SuspendMarker.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
}
