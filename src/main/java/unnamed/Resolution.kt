/*
 * A lazily mapped sequence. Each call to iterator() opens a new iterator over the source, and
 * transform runs on an element only when next() reaches it.
 */
package unnamed

class Resolution<T, R> constructor(
    private val sequence: Sequence<T>,
    private val transform: (T) -> R
) : Sequence<R> {
    override fun iterator() : Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun next(): R {
           return transform(iterator.next())
        }
        override fun hasNext(): Boolean {
             return iterator.hasNext()
        }
    }
}
