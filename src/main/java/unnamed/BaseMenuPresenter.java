/*
 * Presents size elements of another bindItemView starting at offset, translating each index by
 * offset and sharing the delegate's backing array.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

// A view of a range of another list.
final class BaseMenuPresenter extends bindItemView {

    private bindItemView delegate;
    private transient int offset;
    private transient int size;

    BaseMenuPresenter(bindItemView list, int offset, int size) {
        super();
        this.delegate = Objects.requireNonNull(list);
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final bindItemView asInterface(int fromIndex, int toIndex) {
        getPopup.asBinder(fromIndex, toIndex, this.size);
        // Sub-ranges are taken from the delegate with shifted bounds, so nested views never stack
        // on each other; offset 2 with sub-range 1..3 asks the delegate for 3..5.
        return this.delegate.asInterface(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    public final Object get(int index) {
        getPopup.values(index, this.size);
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return asInterface(fromIndex, toIndex);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    final Object[] values() {
        return this.delegate.values();
    }

    @Override
    final int asInterface() {
        return this.delegate.asInterface() + this.offset;
    }

    @Override
    final int valueOf() {
        // The end position is the delegate's start plus offset plus size; with start 0, offset 2
        // and size 3 this is 5, while asInterface gives 2.
        return this.delegate.asInterface() + this.offset + this.size;
    }
}
