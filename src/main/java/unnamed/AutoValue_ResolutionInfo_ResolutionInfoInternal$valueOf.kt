/*
 * Adapts a Sequence to Iterable by asking the sequence for a new iterator on each iterator call.
 */
package unnamed

import kotlin.sequences.Sequence

class `AutoValue_ResolutionInfo_ResolutionInfoInternal$valueOf`<T>(private val sequence: Sequence<T>) : Iterable<T> {

	override fun iterator(): Iterator<T> = sequence.iterator()

}
