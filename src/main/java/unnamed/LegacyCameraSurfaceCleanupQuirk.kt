package unnamed

@JvmInline
value class LegacyCameraSurfaceCleanupQuirk(
    val data: Long,
) : Comparable<LegacyCameraSurfaceCleanupQuirk>
{
    // Flipping the sign bit makes the signed comparison order the values as unsigned.
    override fun compareTo(other: LegacyCameraSurfaceCleanupQuirk): Int =
        (data xor Long.MIN_VALUE).compareTo(other.data xor Long.MIN_VALUE)

    override fun toString(): String {
        // Negative data stands for values of 2^63 or more and takes the unsigned path below.
        if (data >= 0L) return data.toString(10)
        // Unsigned division by 10 via a logical shift, then a single correction step.
        var quotient = (data ushr 1) / 10L shl 1
        var remainder = data - quotient * 10L
        if (remainder >= 10L) {
            remainder -= 10L
            quotient += 1L
        }
        return quotient.toString(10) + remainder.toString(10)
    }

    companion object
}
