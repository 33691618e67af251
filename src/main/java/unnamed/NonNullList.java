/*
 * A List view over a caller-supplied ArrayList that refuses null in set and in indexed add;
 * AbstractList routes add(E) and addAll through indexed add, so those calls are checked too. Every
 * read and change goes straight to the wrapped list, which is kept rather than copied. Changes
 * made through either one therefore show in the other, and nulls placed in the wrapped list
 * directly are not caught.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class NonNullList<E> extends AbstractList<E> implements RandomAccess {


    private final ArrayList<E> delegate;

    /**
     * Throws NullPointerException for a null list; the given list itself is kept as the backing
     * store.
     */
    public NonNullList(ArrayList<E> delegate) {
        this.delegate = Objects.requireNonNull(delegate);
    }

    public final E get(int index) {
        return this.delegate.get(index);
    }

    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final E set(int index, E element) {
        ArrayList list = this.delegate;
        // The check runs before the write, so a rejected call leaves the list unchanged.
        if (element == null) throw new NullPointerException("Element must be non-null");
        return (E) list.set(index, element);
    }

    @Override
    public final void add(int index, E element) {
        ArrayList list = this.delegate;
        if (element == null) {
            throw new NullPointerException("Element must be non-null");
        } else {
            list.add(index, element);
        }
    }

    @Override
    public final E remove(int index) {
        return this.delegate.remove(index);
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    public final boolean remove(Object element) {
        return this.delegate.remove(element);
    }

    /**
     * Bulk removals use the wrapped list's own methods rather than AbstractList's iterator-based
     * ones.
     */
    public final boolean removeAll(Collection<?> elements) {
        return this.delegate.removeAll(elements);
    }

    public final boolean retainAll(Collection<?> elements) {
        return this.delegate.retainAll(elements);
    }

    public final boolean contains(Object element) {
        return this.delegate.contains(element);
    }

    public final int indexOf(Object element) {
        return this.delegate.indexOf(element);
    }

    public final int lastIndexOf(Object element) {
        return this.delegate.lastIndexOf(element);
    }

    public final Object[] toArray() {
        return this.delegate.toArray();
    }

    public final <T> T[] toArray(T[] array) {
        return this.delegate.toArray(array);
    }

    /**
     * Delegating equals and hashCode makes this list equal to any List with the same elements in
     * the same order, as the List contract requires.
     */
    public final boolean equals(Object other) {
        return this.delegate.equals(other);
    }

    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
