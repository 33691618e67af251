/*
 * Represents a collection of exactly one element. size is 1, contains and hashCode defer to that
 * element, and both iterators wrap it in dispatchPresenterUpdate$2.
 */
package unnamed;

import java.util.Iterator;

final class findGroupIndex<E> extends MenuAdapter<E> {
    private transient E element;

    findGroupIndex(E element) {
        super();
        this.element = element;
    }

    @Override
    public final boolean contains(Object object) {
        // element.equals is called directly, so contains, hashCode and toString all throw if the
        // element is null.
        return this.element.equals(object);
    }

    @Override
    public final dispatchMenuItemSelected<E> ITrustedWebActivityCallbackStub() {
        return new dispatchPresenterUpdate$2(this.element);
    }

    @Override
    public final getCount<E> asBinder() {
        return getCount.asInterface(this.element);
    }

    @Override
    final int asInterface(Object[] array, int offset) {
        array[offset] = this.element;
        return offset + 1;
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new dispatchPresenterUpdate$2(this.element);
    }

    @Override
    final boolean asInterface() {
        return false;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        // The builder is sized to the element's text length plus two for the brackets, so "ab"
        // becomes "[ab]" in a 4-char builder.
        String s = this.element.toString();
        return new StringBuilder((String.valueOf(s).length() + 2)).append('[').append(s).append(']').toString();
    }
}
