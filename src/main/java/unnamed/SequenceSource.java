/*
 * An ItemSequence type that declares no members of its own.
 */
package unnamed;

public interface SequenceSource<T> extends ItemSequence<T> {}
