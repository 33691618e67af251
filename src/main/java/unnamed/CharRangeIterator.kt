/*
 * Walks character codes from the first to the last character by a fixed step and returns each as a
 * Char. The constructor marks the range empty when the step points away from the last character.
 * Once the end code is reached, it is returned once and then hasNext is cleared.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.jvm.internal.Intrinsics

class CharRangeIterator(first: Char, last: Char, step: Int) : AbstractCharIterator() {
    private var hasNext: Boolean = false

    private val end: Int

    private var next: Int

    private val step: Int

    init {
        this.step = step
        var isEmpty: Boolean = false
        this.end = last.code
        if (step > 0) {
            if (Intrinsics.compare(first.code, last.code) > 0) {
                isEmpty = true
            }
        } else if (Intrinsics.compare(first.code, last.code) < 0) {
            isEmpty = true
        }
        this.hasNext = !isEmpty
        this.next = if (isEmpty) last.code else first.code
    }

    override fun hasNext(): Boolean {
        return this.hasNext
    }

    override fun nextChar(): Char {
        val i: Int = this.next
        // Example: 'a' to 'e' with step 2 returns a, c and e, and then reports no more. On an
        // empty range, next already equals end and hasNext is false, so the first call throws.
        if (i != this.end) {
            this.next = this.step + i
        } else {
            if (!this.hasNext) {
                throw NoSuchElementException()
            }
            this.hasNext = false
        }
        return i.toChar()
    }
}
