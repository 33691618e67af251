/*
 * Read-only view over a RawStringList. size, get, getRaw, rawElements and iteration read the
 * delegate, so its later changes show through. addBytes and the iterators' remove, set and add
 * throw UnsupportedOperationException. The AbstractList mutators are not overridden, so they keep
 * their default of throwing as well.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList<String> implements RawStringList, RandomAccess {
    final RawStringList delegate;

    public ReadOnlyStringList(RawStringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getRaw(int index) {
        return this.delegate.getRaw(index);
    }

    @Override
    public final ListIterator<String> listIterator(final int index) {
        // The delegate's iterator is created together with this wrapper, so the delegate reports
        // an out-of-range index at this call; reads are forwarded and all three mutators throw.
        return new ListIterator<String>() {
            private ListIterator<String> iterator;

            {
                this.iterator = ReadOnlyStringList.this.delegate.listIterator(index);
            }

            @Override
            public final boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override
            public final boolean hasPrevious() {
                return this.iterator.hasPrevious();
            }

            @Override
            public final int nextIndex() {
                return this.iterator.nextIndex();
            }

            @Override
            public final int previousIndex() {
                return this.iterator.previousIndex();
            }

            @Override
            public final String next() {
                return this.iterator.next();
            }

            @Override
            public final String previous() {
                return this.iterator.previous();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public final void set(String str) {
                throw new UnsupportedOperationException();
            }

            @Override
            public final void add(String str) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public final Iterator<String> iterator() {
        // The delegate's iterator is wrapped instead of returned, so remove can never reach the
        // delegate.
        return new Iterator<String>() {
            private Iterator<String> iterator;

            {
                this.iterator = ReadOnlyStringList.this.delegate.iterator();
            }

            @Override
            public final boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override
            public final String next() {
                return this.iterator.next();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public final List<?> rawElements() {
        // Returns the delegate's raw element list itself, without wrapping it.
        return this.delegate.rawElements();
    }

    @Override
    public final String get(int index) {
        // The delegate's element is cast, so a non-String element raises ClassCastException here.
        return (String) this.delegate.get(index);
    }

    @Override
    public final void addBytes(ByteSequence bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final RawStringList readOnlyView() {
        // The list is already read-only, so it serves as its own read-only view.
        return this;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
