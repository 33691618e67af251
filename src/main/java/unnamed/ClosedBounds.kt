package unnamed

/**
 * A closed range of comparable values bounded by [start] and [endInclusive].
 */
public interface ClosedBounds<T : Comparable<T>> {
    /** The start (inclusive) of a range of values. */
    public val start: T
    /** The end (inclusive) of a range of values. */
    public val endInclusive: T
}
