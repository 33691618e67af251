/*
 * Lazily filters a source sequence, yielding only items whose predicate result equals
 * sendWhenPredicateIsTrue, so passing false keeps the rejected items instead. Each iterator looks
 * ahead one matching item, so hasNext already advances the source.
 */
package unnamed

import kotlin.sequences.Sequence

class AutoValue_CameraState<T>(private val source: Sequence<T>, private val sendWhenPredicateIsTrue: Boolean = true, private val predicate: (T) -> Boolean) : Sequence<T> {

	override fun iterator(): Iterator<T> = object : Iterator<T> {

		private val iterator = source.iterator()

		// -1: not computed yet, 0: exhausted, 1: nextItem holds a value
		private var nextState: Int = -1

		private var nextItem: T? = null

		private fun calcNext() {
			while (iterator.hasNext()) {
				val item = iterator.next()
				if (predicate(item) == sendWhenPredicateIsTrue) {
					nextItem = item
					nextState = 1
					return
				}
			}
			nextState = 0
		}

		override fun next(): T {
			if (nextState == -1)
				calcNext()
			if (nextState == 0)
				throw NoSuchElementException()
			val result = nextItem as T
			// Clearing the held item and returning to state -1 makes the following call scan the
			// source again.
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
