/*
 * Slot that holds at most one timestamp taken from a TimestampBuffer. allocate claims the buffer's
 * next timestamp and release gives it back. A value of -1 marks the slot as free, so allocate and
 * release must alternate.
 */
package unnamed;

import kotlin.Unit;

public final class FrameTimestampTracker extends TimestampSlot {
    public long acquiredTimestamp = -1L;
    /**
     * Cleared on release, so a released slot keeps no reference to a waiter.
     */
    public ContinuationHandle<? super Unit> continuation;

    @Override
    public final boolean allocate(Object source) {
        TimestampBuffer imageProxy = (TimestampBuffer) source;
        // A slot that already holds a timestamp refuses a second one.
        if (this.acquiredTimestamp >= 0L) {
            return false;
        } else {
            long timestamp = imageProxy.nextTimestamp;
            long minimumTimestamp = imageProxy.minimumTimestamp;
            // Keeps the buffer's minimumTimestamp at or below every timestamp handed out. For
            // example, a minimum of 10 drops to 7 when 7 is claimed.
            if (timestamp < minimumTimestamp) {
                imageProxy.minimumTimestamp = timestamp;
            }

            this.acquiredTimestamp = timestamp;
            return true;
        }
    }

    @Override
    public final ContinuationHandle[] release(Object source) {
        TimestampBuffer analyzer = (TimestampBuffer) source;
        DebugFlags.checkState();
        // The slot is reset before releaseSlot runs, so any continuations that call returns see it
        // as free.
        long previousTimestamp = this.acquiredTimestamp;
        this.acquiredTimestamp = -1L;
        this.continuation = null;
        return analyzer.releaseSlot(previousTimestamp);
    }
}
