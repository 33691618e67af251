/*
 * Two shared marker symbols plus a saturating conversion that scales a long by one million.
 */
package unnamed;

public final class JobStates {
    private static final MarkerSymbol removedTask = new MarkerSymbol("REMOVED_TASK");
    private static final MarkerSymbol closedEmpty = new MarkerSymbol("CLOSED_EMPTY");

    public static final MarkerSymbol getRemovedTask() {
        return removedTask;
    }

    public static final MarkerSymbol getClosedEmpty() {
        return closedEmpty;
    }

    // Multiplies by 1,000,000, saturating at Long.MAX_VALUE; non-positive values give 0
    public static final long toMicros(long $this$toMicros) {
        // For example 5 gives 5,000,000; inputs from 9223372036854 up give Long.MAX_VALUE, so the
        // multiply never overflows.
        return ($this$toMicros > 0L ? $this$toMicros >= 9223372036854L ? Long.MAX_VALUE : 1000000 * $this$toMicros : 0L);
    }
}
