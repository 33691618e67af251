/*
 * Base for read-only list iterators: add and set always throw UnsupportedOperationException, and
 * the other ListIterator methods come from the superclass or subclasses.
 */
package unnamed;

import java.util.ListIterator;

public abstract class findItem<E> extends dispatchMenuItemSelected<E> implements ListIterator<E> {
    protected findItem() {
        super();
    }

    @Override
    @Deprecated
    public final void add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E element) {
        throw new UnsupportedOperationException();
    }
}
