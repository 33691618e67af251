/*
 * Declares a flow source whose fetch takes a coroutine context, a buffer capacity and an overflow
 * policy, plus a helper that substitutes defaults chosen by a bitmask.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ExposureStatePipeline<T> extends FlowSource<T> {
    // Fills in the default for every argument whose bit is set in the mask.
    public final class Defaults {
        /**
         * Bit 1 selects DefaultCoroutineContext, bit 2 capacity -3, bit 4 SUSPEND; for example
         * mask 6 keeps the caller's context but replaces capacity and overflow.
         */
        public static FlowSource fetch(ExposureStatePipeline pipeline, CoroutineContext context, int capacity, OverflowPolicy overflow, int mask) {
            if ((mask & 1) != 0) {
                context = (CoroutineContext) DefaultCoroutineContext.INSTANCE;
            }
            if ((mask & 2) != 0) {
                capacity = -3;
            }
            if ((mask & 4) != 0) {
                overflow = OverflowPolicy.SUSPEND;
            }
            return pipeline.fetch(context, capacity, overflow);
        }
    }

    FlowSource<T> fetch(CoroutineContext context, int capacity, OverflowPolicy overflow);
}
