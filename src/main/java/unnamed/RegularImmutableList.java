package unnamed;

import java.util.Objects;

final class RegularImmutableList<E> extends ImmutableListBase<E> {
    static final ImmutableListBase<Object> EMPTY = new RegularImmutableList(new Object[0], 0);
    private final transient int size;
    private transient Object[] elements;

    RegularImmutableList(Object[] array, int size) {
        this.elements = array;
        this.size = size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    final Object[] internalArray() {
        return this.elements;
    }

    @Override
    final int internalArrayEnd() {
        return this.size;
    }

    @Override
    final boolean isPartialView() {
        return false;
    }

    @Override
    final int internalArrayStart() {
        return 0;
    }

    @Override
    final int copyIntoArray(Object[] output, int offset) {
        System.arraycopy(this.elements, 0, output, offset, this.size);
        return offset + this.size;
    }

    @Override
    public final E get(int index) {
        int length = this.size;
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException(IndexErrors.badElementIndex(index, length, "index"));
        }
        return (E) Objects.requireNonNull(this.elements[index]); /* check null */
    }
}
