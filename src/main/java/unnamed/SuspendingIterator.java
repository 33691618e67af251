/*
 * Iterates elements: hasNext takes a continuation and returns Object, following Kotlin's
 * suspending call convention, while next returns directly.
 */
package unnamed;

public interface SuspendingIterator<E> {
    Object hasNext(ContinuationHandle<? super Boolean> continuation);

    E next();
}
