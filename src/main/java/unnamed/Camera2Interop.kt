/*
 * Inclusive range of characters from first to last, which is empty whenever first is greater than
 * last.
 */
package unnamed

public class Camera2Interop(first: Char, last: Char) : CharBounds(first, last), CharInterval, ClosedInterval<Char> {

    override val start: Char
        get() = first

    override val endInclusive: Char
        get() = last

    override fun isEmpty(): Boolean = first > last
    /**
     * All empty ranges compare equal whatever their bounds, and hashCode returns -1 for each of
     * them so equal ranges hash alike.
     */
    public override fun equals(other: Any?): Boolean {
        return other is Camera2Interop &&
            ((isEmpty() && other.isEmpty()) ||
                (first == other.first &&
                    last == other.last))
    }
    public override fun hashCode(): Int {
        // Example: 'a'..'b' hashes to 31 * 97 + 98 = 3105.
        return if (isEmpty()) -1 else
            (31 * first.code + last.code)
    }
    public override fun toString(): String = first.toString() + ".." + last
    public companion object {
        init {
            Camera2Interop('\u0001', '\u0000')
        }
    }
}
