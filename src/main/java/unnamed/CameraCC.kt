/*
 * Packs a signed duration into one Long. plus adds two durations, keeping nanoseconds while the
 * result fits and falling back to clamped milliseconds otherwise. compareTo orders values of mixed
 * units, toLong converts to other units, and toString renders values such as "1d 2h 3m 4.5s". Each
 * construction calls CameraClosedException.onDurationCreated, including the temporary values built
 * inside plus and toString.
 */
package unnamed

/**
 * A duration kept in [rawValue]: the lowest bit is 1 when the remaining bits hold milliseconds
 * and 0 when they hold nanoseconds.
 */
@JvmInline
value class CameraCC internal constructor(val rawValue: Long) : Comparable<CameraCC> {

    init {
        CameraClosedException.onDurationCreated()
    }

    /**
     * Both infinities are odd and decode as ±4611686018427387903 ms, which are exactly the clamp
     * bounds used in plus, so an overflowing millisecond sum becomes an infinity.
     */
    companion object {

        /**
         * This block runs once, before INFINITE and NEG_INFINITE are built.
         */
        init {
            CameraClosedException.onDurationCreated()
        }

        /** The positive infinite duration, shown as "Infinity". */
        val INFINITE = CameraCC(Long.MAX_VALUE)

        /** The negative infinite duration, shown as "-Infinity". */
        val NEG_INFINITE = CameraCC(-9223372036854775805L)
    }

    /**
     * An infinite left side is returned unchanged unless the right side is the opposite infinity,
     * which throws. Example: 1 ms (raw 3) plus 500000 ns (raw 1000000) takes the mixed path
     * sumMillisAndNanos(1, 500000) and gives raw 3000000, which is 1500000 ns.
     */
    operator fun plus(other: CameraCC): CameraCC {
        if (rawValue != INFINITE.rawValue && rawValue != NEG_INFINITE.rawValue) {
            if (other.rawValue == INFINITE.rawValue || other.rawValue == NEG_INFINITE.rawValue) {
                return other
            }
            val unitBit = rawValue.toInt() and 1
            if (unitBit == (other.rawValue.toInt() and 1)) {
                // Each shifted half lies within ±2^62, so their sum cannot overflow a Long.
                val sum = (rawValue shr 1) + (other.rawValue shr 1)
                return if (unitBit != 0) {
                    // A millisecond sum that fits the nanosecond range is stored back as
                    // nanoseconds. Otherwise it is clamped, and hitting the bound yields an
                    // infinity.
                    if (sum in -4611686018426L until 4611686018427L) {
                        CameraCC((sum * 1000000L) shl 1)
                    } else {
                        CameraCC(
                            (AndroidImageProxy.clamp(sum, -4611686018427387903L, 4611686018427387903L) shl 1) + 1L
                        )
                    }
                } else if (sum in -4611686018426999999L until 4611686018427000000L) {
                    CameraCC(sum shl 1)
                } else {
                    // An out-of-range nanosecond sum is divided with truncation toward zero and
                    // kept as milliseconds, which drops the sub-millisecond remainder.
                    CameraCC(((sum / 1000000L) shl 1) + 1L)
                }
            }
            // The arguments are ordered so that the millisecond half is always passed first.
            return if (unitBit != 1) {
                sumMillisAndNanos(other.rawValue shr 1, rawValue shr 1)
            } else {
                sumMillisAndNanos(rawValue shr 1, other.rawValue shr 1)
            }
        }
        // Reached only when this value is infinite. The xor of the raw values is negative exactly
        // when the signs differ.
        if (!other.isFinite() && (other.rawValue xor rawValue) < 0L) {
            throw IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.")
        }
        return this
    }

    private fun sumMillisAndNanos(millis: Long, nanos: Long): CameraCC {
        // The whole milliseconds in nanos are added to the total. The remainder keeps the sign of
        // nanos and is added back when the result is stored as nanoseconds.
        val nanosAsMillis = nanos / 1000000L
        val resultMillis = millis + nanosAsMillis
        return if (resultMillis in -4611686018426L until 4611686018427L) {
            CameraCC((resultMillis * 1000000L + (nanos - nanosAsMillis * 1000000L)) shl 1)
        } else {
            CameraCC(
                (AndroidImageProxy.clamp(resultMillis, -4611686018427387903L, 4611686018427387903L) shl 1) + 1L
            )
        }
    }

    /**
     * Same-unit values compare by raw value because their low bits match, and opposite signs are
     * settled by the sign bit. Mixed units with the same sign give 1 or -1, with the result
     * flipped for negatives.
     */
    override fun compareTo(other: CameraCC): Int {
        val combined = rawValue xor other.rawValue
        // Same sign but different units: the millisecond value has the larger magnitude.
        if (combined >= 0L && (combined.toInt() and 1) != 0) {
            val difference = (rawValue.toInt() and 1) - (other.rawValue.toInt() and 1)
            return if (rawValue < 0L) -difference else difference
        }
        return rawValue.compareTo(other.rawValue)
    }

    /**
     * Infinities saturate to Long.MAX_VALUE or Long.MIN_VALUE. Finite values are converted from
     * the unit given by the low bit through each CameraControl's timeUnit.
     */
    private fun toLong(unit: CameraControl): Long =
        when (rawValue) {
            INFINITE.rawValue -> Long.MAX_VALUE
            NEG_INFINITE.rawValue -> Long.MIN_VALUE
            else -> {
                val sourceUnit =
                    if ((rawValue.toInt() and 1) != 0) CameraControl.MILLISECONDS else CameraControl.NANOSECONDS
                unit.timeUnit.convert(rawValue shr 1, sourceUnit.timeUnit)
            }
        }

    fun toWholeSeconds(): Long = toLong(CameraControl.SECONDS)

    /**
     * A finite millisecond value is returned directly, while nanoseconds and infinities go through
     * toLong.
     */
    fun toWholeMillis(): Long =
        if ((rawValue.toInt() and 1) != 1 || !isFinite()) toLong(CameraControl.MILLISECONDS) else rawValue shr 1

    fun isFinite(): Boolean = !(rawValue == INFINITE.rawValue || rawValue == NEG_INFINITE.rawValue)

    fun isPositive(): Boolean = rawValue > 0L

    /**
     * Example: 90061.5 s prints as "1d 1h 1m 1.5s". -3600 s prints as "-1h", and -5400 s prints as
     * "-(1h 30m)".
     */
    override fun toString(): String {
        val value = rawValue
        if (value == 0L) return "0s"
        if (value == INFINITE.rawValue) return "Infinity"
        if (value == NEG_INFINITE.rawValue) return "-Infinity"

        var components = 0
        val isNegative = value < 0L
        val sb = StringBuilder()
        if (isNegative) {
            sb.append('-')
        }
        val absolute = if (value < 0L) CameraCC((value.toInt() and 1) + ((-(value shr 1)) shl 1)) else this

        val days = absolute.toLong(CameraControl.DAYS)
        val hours = if (absolute.isFinite()) (absolute.toLong(CameraControl.HOURS) % 24L).toInt() else 0
        val minutes = if (absolute.isFinite()) (absolute.toLong(CameraControl.MINUTES) % 60L).toInt() else 0
        val seconds = if (absolute.isFinite()) (absolute.toLong(CameraControl.SECONDS) % 60L).toInt() else 0
        val nanoseconds = if (absolute.isFinite()) {
            (if ((absolute.rawValue.toInt() and 1) != 1) (absolute.rawValue shr 1) % 1000000000L
            else (absolute.rawValue shr 1) % 1000L * 1000000L).toInt()
        } else {
            0
        }

        val hasDays = days != 0L
        val hasHours = hours != 0
        val hasMinutes = minutes != 0
        val hasSeconds = seconds != 0 || nanoseconds != 0

        if (hasDays) {
            sb.append(days).append('d')
            components = 1
        }
        // Hours and minutes are printed as zero when they bridge a larger and a smaller unit, so 1
        // day plus 5 s gives "1d 0h 0m 5s".
        if (hasHours || hasDays && (hasMinutes || hasSeconds)) {
            if (components > 0) sb.append(' ')
            sb.append(hours).append('h')
            components++
        }
        if (hasMinutes || hasSeconds && (hasHours || hasDays)) {
            if (components > 0) sb.append(' ')
            sb.append(minutes).append('m')
            components++
        }
        if (hasSeconds) {
            if (components > 0) sb.append(' ')
            // Below one second with no larger unit, the largest of ms, us or ns with a non-zero
            // whole part is used, so 1500000 ns gives "1.5ms".
            if (seconds == 0 && !hasDays && !hasHours && !hasMinutes) {
                if (nanoseconds >= 1000000) {
                    appendFractional(sb, nanoseconds / 1000000, nanoseconds % 1000000, 6, "ms")
                } else if (nanoseconds >= 1000) {
                    appendFractional(sb, nanoseconds / 1000, nanoseconds % 1000, 3, "us")
                } else {
                    sb.append(nanoseconds).append("ns")
                }
            } else {
                appendFractional(sb, seconds, nanoseconds, 9, "s")
            }
            components++
        }
        if (isNegative && components > 1) {
            sb.insert(1, '(').append(')')
        }
        return sb.toString()
    }

    // Trailing zeros are cut; from three digits on, whole groups of three are kept.
    private fun appendFractional(sb: StringBuilder, whole: Int, fractional: Int, fractionalSize: Int, unit: String) {
        sb.append(whole)
        if (fractional != 0) {
            sb.append('.')
            val padded: CharSequence = asInterface(fractional.toString(), fractionalSize)
            var lastNonZero = -1
            for (index in padded.length - 1 downTo 0) {
                if (padded[index] != '0') {
                    lastNonZero = index
                    break
                }
            }
            // From three digits on, (lastNonZero + 3) / 3 * 3 rounds the count up to a multiple of
            // three. For example, 123400 with size 6 has lastNonZero 3, so 6 digits are kept:
            // "123400".
            val digits = lastNonZero + 1
            if (digits < 3) {
                sb.append(padded, 0, digits)
            } else {
                sb.append(padded, 0, (lastNonZero + 3) / 3 * 3)
            }
        }
        sb.append(unit)
    }
}
