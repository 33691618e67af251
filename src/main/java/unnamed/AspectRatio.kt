/*
 * Lazy sequence that skips the first count elements of a source sequence. asInterface adds more
 * skipping and folds both counts into one wrapper over the same source when the sum fits in an
 * Int. Each iterator gets its own source iterator and drops the skipped elements on the first
 * hasNext or next call.
 */
package unnamed

class AspectRatio<T>(private val source: Sequence<T>, private val count: Int) : Sequence<T>, AspectRatioRatio<T> {
    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun asInterface(n: Int): Sequence<T> {
        // For example, count 3 plus n 2 gives a single AspectRatio that skips 5 elements of the
        // original source.
        val total = count + n
        // On overflow this sequence is wrapped instead of merging the counts
        return if (total < 0) {
            AspectRatio(this, n)
        } else {
            AspectRatio(source, total)
        }
    }

    override fun iterator(): Iterator<T> = AspectRatioIterator(this)

    private class AspectRatioIterator<T>(aspectRatio: AspectRatio<T>) : Iterator<T> {
        private var remaining: Int = aspectRatio.count

        private val iterator = aspectRatio.source.iterator()

        private fun dropWhileRemaining() {
            // A source shorter than count ends the loop with remaining still positive, so hasNext
            // then returns false.
            while (remaining > 0 && iterator.hasNext()) {
                iterator.next()
                remaining--
            }
        }

        override fun next(): T {
            dropWhileRemaining()
            return iterator.next()
        }

        override fun hasNext(): Boolean {
            dropWhileRemaining()
            return iterator.hasNext()
        }
    }
}
