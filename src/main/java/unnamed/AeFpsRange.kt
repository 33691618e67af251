/*
 * Wraps an iterator so that each element is paired with its zero-based position, and throws once
 * the Int counter overflows to a negative value.
 */
package unnamed

class AeFpsRange<out T>(
    private val values: Iterator<T>
) : Iterator<IndexedValue<T>> {
   private var index = 0

   override fun hasNext() = values.hasNext()

   override fun next(): IndexedValue<T> {
      val index = this.index++
      if (index < 0) throw ArithmeticException("Index overflow has happened.")
      return IndexedValue(index, values.next())
   }
}
