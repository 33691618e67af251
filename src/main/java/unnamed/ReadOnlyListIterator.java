/*
 * Base for list iterators that reject mutation: add and set always throw
 * UnsupportedOperationException, and being final they cannot be overridden by subclasses.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends flagActionItems implements ListIterator {
    @Override
    @Deprecated
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }

    protected ReadOnlyListIterator() {}
}
