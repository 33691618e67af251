/*
 * Splits a character sequence into index ranges lying between delimiter matches found by the
 * supplied search function, producing them lazily. Each iterator works out one range ahead and
 * holds it until next() takes it. It stops after the range that runs to the end of the input.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.ranges.IntRange
import kotlin.sequences.Sequence

/**
 * getNextMatch gives the start and length of the next delimiter at or after an index, or null if
 * there is none; a positive limit caps the count of ranges.
 */
class DelimitedRanges(
        private val input: CharSequence,
        private val limit: Int,
        private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    private val startIndex: Int = 0

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        var nextSearchIndex: Int = currentStartIndex
        var counter: Int = 0
        var nextItem: IntRange? = null

        private fun calcNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // The counter only advances when limit is positive. With limit 2, the second call
                // returns the rest of the input.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = (currentStartIndex..input.lastIndex)
                    nextSearchIndex = -1
                } else {
                    val match = getNextMatch(input, nextSearchIndex)
                    if (match == null) {
                        // Empty input with no match yields one empty range, 0..-1.
                        nextItem = (currentStartIndex..input.lastIndex)
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        // For "a,b" with a match at (1,1), this gives 0..0, and the final range is
                        // 2..2.
                        nextItem = currentStartIndex until index
                        currentStartIndex = index + length
                        // A 0-length match would be found again, so the search moves one step past it
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem!!
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
