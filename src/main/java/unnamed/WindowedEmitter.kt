package unnamed

internal fun <T> windowedEmit(
    iterator: Iterator<T>,
    size: Int,
    step: Int,
    reuseBuffer: Boolean,
    partialWindows: Boolean
): suspend YieldScope<List<T>>.() -> Unit = {
    if (step >= size) {
        // Windows do not overlap: collect into a list and skip the elements between windows
        var gap = 0
        // Capacity is capped at 1024 so a huge window size does not preallocate; the list grows as
        // elements arrive.
        var buffer = ArrayList<T>(size.coerceAtMost(1024))

        while (iterator.hasNext()) {
            val element = iterator.next()

            if (gap > 0) {
                gap--
                continue
            }

            buffer.add(element)
            if (buffer.size == size) {
                yield(buffer)

                // Skips the elements between windows; for example, size 3 and step 5 drop 2
                // elements after each window.
                gap = step - size
                // With reuseBuffer the yielded list is cleared and refilled after the consumer
                // resumes, so the consumer must copy it to keep it.
                if (reuseBuffer) {
                    buffer.clear()
                } else {
                    buffer = ArrayList(size)
                }

            }
        }

        if (buffer.isNotEmpty() && (partialWindows || buffer.size == size)) {
            yield(buffer)
        }
    } else {
        // Windows overlap: a ring buffer drops `step` elements from the front after each window
        var buffer = RingBuffer<T>(size.coerceAtMost(1024))
        while (iterator.hasNext()) {
            val element = iterator.next()
            buffer.add(element)

            if (buffer.isFull()) {
                // Grow the buffer until it can hold a whole window
                if (buffer.size < size) {
                    // The ring starts at no more than 1024 slots and is enlarged to the full
                    // window size the first time it fills.
                    buffer = buffer.expanded(size)
                    continue
                }
                yield(if (reuseBuffer) buffer else ArrayList(buffer))
                buffer.removeFirst(step)
            }
        }

        if (partialWindows) {
            // Each remaining suffix longer than step is emitted as a shrinking window. For
            // example, size 4, step 2 and 3 leftover elements a, b, c give [a,b,c], then [c].
            while (buffer.size > step) {
                yield(if (reuseBuffer) buffer else ArrayList(buffer))
                buffer.removeFirst(step)
            }

            if (buffer.isNotEmpty())
                yield(buffer)
        }
    }
}
