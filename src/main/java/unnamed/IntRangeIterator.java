/*
 * Iterates an int progression from start toward end by step. The last value must equal end
 * exactly.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends PrimitiveIntIterator {
    private final int step;
    private final int end;
    private boolean hasNextValue;
    private int nextValue;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        // With a positive step, start beyond end gives an empty iterator. With a negative step,
        // the same holds for start below end.
        boolean done = step > 0 ? start > end : start < end;
        this.hasNextValue = !done;
        this.nextValue = done ? end : start;
    }

    @Override
    public final boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public final int nextInt() {
        // Trace (1, 5, 2): it returns 1, then 3, then 5. At 5 it clears hasNextValue, and a
        // further call throws.
        int value = nextValue;
        if (value == end) {
            if (!hasNextValue) throw new NoSuchElementException();
            hasNextValue = false;
        } else {
            nextValue = step + value;
        }
        return value;
    }
}
