/*
 * Builds a sequence from seedFunction's result, then applies nextFunction to each previous item,
 * ending at the first null. A null seed gives an empty sequence.
 */
package unnamed

import kotlin.sequences.Sequence

class AutoValue_ImageReaderFormatRecommender_FormatCombo<T>(private val seedFunction: () -> T?, private val nextFunction: (T) -> T?) : Sequence<T> {

	override fun iterator(): Iterator<T> = object : Iterator<T> {

		// -2: seed not taken yet, -1: next not computed yet, 0: exhausted, 1: nextItem holds a value
		private var nextState: Int = -2

		private var nextItem: T? = null

		private fun calcNext() {
			val newNextItem = when(nextState) {
				-2 -> seedFunction()
				else -> nextFunction(nextItem as T)
			}
			nextItem = newNextItem
			nextState = if (newNextItem == null) 0 else 1
		}

		override fun next(): T {
			if (nextState < 0)
				calcNext()
			if (nextState == 0)
				throw NoSuchElementException()
			val result = nextItem as T
			// nextItem is kept rather than cleared, because calcNext passes it to nextFunction to
			// produce the following item.
			nextState = -1
			return result
		}

		override fun hasNext(): Boolean {
			if (nextState < 0)
				calcNext()
			return nextState == 1
		}

	}

}
