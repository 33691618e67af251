package unnamed;

import java.util.NoSuchElementException;

/**
 * Read-only list iterator over positions 0 to size-1. Subclasses supply elements through get.
 */
abstract class IndexedIterator extends ReadOnlyListIterator {

    private final int size;
    private int index;

    /**
     * Creates an iterator over a collection of the {@code size} iff
     * {@code index} falls within the range [0,size] inclusive.
     * Otherwise {@link IndexOutOfBoundsException} is thrown.
     *
     * @param size  the size of the collection
     * @param index the first index to be returned by {@link #next next},
     *              iff {@code index == size}, {@link #previous} will
     *              return the element at position {@code size-1}.
     */
    protected IndexedIterator(int size, int index) {
        if (index < 0 || index > size)
            throw new IndexOutOfBoundsException(IndexMessages.outOfRange(index, size, "index"));
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final Object next() {
        if (!hasNext())
            throw new NoSuchElementException();
        // Returns the element at the current index, then advances the index by one.
        return get(index++);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious())
            throw new NoSuchElementException();
        // Steps back first, so next() after previous() returns the same element again.
        return get(--index);
    }

    @Override
    public final int previousIndex() {
        // This is -1 at the start of the range.
        return index - 1;
    }


    protected abstract Object get(int i);

}
