/*
 * A Kotlin Sequence that can also return a sub-sequence chosen by an int chunk number.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface ChunkedSequence<T> extends Sequence<T> {
    Sequence<T> getChunk(int number);
}
