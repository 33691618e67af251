/*
 * Holds the shared sentinel symbols and tuning values for a segmented semaphore, all fixed once at
 * class load. The spin-cycle limit and the segment size come from system properties, with defaults
 * of 100 and 16. The four symbols are distinct objects, so cell states are compared by identity.
 */
package unnamed;

public final class SemaphoreStates {
    private static final StateSymbol PERMIT;
    private static final StateSymbol TAKEN;
    private static final StateSymbol BROKEN;
    private static final StateSymbol CANCELLED;
    private static final int SEGMENT_SIZE;
    private static final int MAX_SPIN_CYCLES;

    static {
        // Properties are read once, so changing them after this class loads has no effect.
        MAX_SPIN_CYCLES = SystemPropertyReader.readInt("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
        PERMIT = new StateSymbol("PERMIT");
        TAKEN = new StateSymbol("TAKEN");
        BROKEN = new StateSymbol("BROKEN");
        CANCELLED = new StateSymbol("CANCELLED");
        SEGMENT_SIZE = SystemPropertyReader.readInt("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
    }

    public static final StateSymbol getCancelled() {
        return CANCELLED;
    }

    public static final StateSymbol getTaken() {
        return TAKEN;
    }

    public static final StateSymbol getBroken() {
        return BROKEN;
    }

    public static final int getMaxSpinCycles() {
        return MAX_SPIN_CYCLES;
    }

    public static final StateSymbol getPermit() {
        return PERMIT;
    }

    public static final int getSegmentSize() {
        return SEGMENT_SIZE;
    }

    /**
     * Each new segment takes its id and a link to the previous segment, so callers build the chain
     * in order.
     */
    public static final SemaphoreSegment createSegment(long id, SemaphoreSegment prev) {
        return new SemaphoreSegment(id, prev, 0);
    }

}
