/*
 * Immutable holder for a start value, an end value and a count.
 */
package unnamed;

final class TimeWindow {
    final long start;
    final long end;
    final int count;

    public TimeWindow(long start, long end, int count) {
        this.start = start;
        this.end = end;
        this.count = count;
    }
}
