/*
 * Swaps the operands of compareTo to invert natural order, and returns the ascending comparator
 * when asked for its reverse.
 */
package unnamed

/** Orders [Comparable] values from largest to smallest. */
internal object DescendingComparator : Comparator<Comparable<Any>> {

    override fun compare(
        a: Comparable<Any>,
        b: Comparable<Any>,
    ): Int {
        // For a=3 and b=5 this returns 5.compareTo(3), a positive value, so 5 sorts before 3.
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        @Suppress("UNCHECKED_CAST")
        return AscendingComparator as Comparator<Comparable<Any>>
    }
}
