/*
 * An immutable record of an index with a float start, end and weight; the constructor does no
 * range checks.
 */
package unnamed;

public final class RangeEntry {
    final float end;
    final float weight;
    final float start;

    final int index;

    public RangeEntry(int index, float start, float end, float weight) {
        this.index = index;
        this.start = start;
        this.end = end;
        this.weight = weight;
    }
}
