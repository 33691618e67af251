package unnamed

import java.io.Serializable

/**
 * Base for random generators; subclasses supply only nextBits, and every other draw is built from
 * it.
 */
public abstract class RandomSource {
    public abstract fun nextBits(bitCount: Int): Int

    public open fun nextInt(): Int =
        nextBits(32)

    public open fun nextInt(until: Int): Int =
        nextInt(0, until)

    public open fun nextInt(from: Int, until: Int): Int {
        require(until > from) { "Random range is empty: [$from, $until)." }

        val n = until - from

        // n overflows to a negative value when the range spans more than Int.MAX_VALUE;
        // Int.MIN_VALUE is kept here because it equals 2^31 and is still a power of two.
        if ((n > 0) || n == Int.MIN_VALUE) {
            if ((n and -n) == n) {  // n is a power of the 2
                // For n = 8, numberOfLeadingZeros is 28, so bitCount is 3 and nextBits yields
                // 0..7.
                val bitCount = 31 - Integer.numberOfLeadingZeros(n)
                return nextBits(bitCount) + from
            }

            // rejection sampling keeps the result uniform when n is not a power of two
            var bits: Int
            var `val`: Int
            do {
                // Drops the sign bit so bits lies in 0..Int.MAX_VALUE.
                bits = nextInt() ushr 1
                `val` = bits % n
            } while (bits - `val` + (n - 1) < 0)
            return `val` + from
        } else {
            // the range is wider than Int.MAX_VALUE: draw until the value falls inside it
            while (true) {
                val rnd = nextInt()
                if (from <= rnd && rnd < until) {
                    return rnd
                }
            }
        }
    }

    public open fun nextLong(): Long {
        // The second nextInt is sign-extended before the add, so a negative low half subtracts one
        // from the high word.
        return (nextInt().toLong() shl 32) + nextInt()
    }

    /**
     * Shared instance that delegates every call to the platform-provided generator.
     */
    companion object Default : RandomSource(), Serializable {
        private val defaultRandom: RandomSource = PlatformRandomProvider.defaultRandom()

        // serialized as a marker that resolves back to this singleton
        private fun writeReplace(): Any = Serialized

        private object Serialized : Serializable {
            private fun readResolve(): Any = Default
        }

        public override fun nextBits(bitCount: Int): Int =
            defaultRandom.nextBits(bitCount)

        public override fun nextInt(): Int =
            defaultRandom.nextInt()

        public override fun nextInt(until: Int): Int =
            defaultRandom.nextInt(until)

        public override fun nextInt(from: Int, until: Int): Int =
            defaultRandom.nextInt(from, until)

        public override fun nextLong(): Long =
            defaultRandom.nextLong()
    }
}
