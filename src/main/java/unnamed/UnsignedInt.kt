package unnamed

/**
 * Wraps an [Int] whose 32 bits are read as an unsigned value when comparing and printing.
 */
@JvmInline
internal value class UnsignedInt(
    val aspectRatio: Int
) : Comparable<UnsignedInt> {

    // Flipping the sign bit turns the signed comparison into an unsigned one.
    override fun compareTo(other: UnsignedInt): Int {
        // Example: 0xFFFFFFFF (-1 signed) xor MIN_VALUE becomes Int.MAX_VALUE, so it sorts above
        // 1.
        return (aspectRatio xor Int.MIN_VALUE).compareTo(other.aspectRatio xor Int.MIN_VALUE)
    }

    override fun toString(): String {
        // Masking to the low 32 bits prints -1 as 4294967295.
        return (aspectRatio.toLong() and 0xFFFFFFFFL).toString()
    }

    companion object
}
