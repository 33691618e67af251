/*
 * Represents an always-empty collection shared through the EMPTY singleton. Its size, count and
 * hash methods return 0, and contains returns false for every argument. Both iterator and
 * ICustomTabsCallbackStub delegate to asBinder().valueOf(0).
 */
package unnamed;

import java.util.Iterator;

public final class expandItemActionView extends onForwardingStarted {
    public static final expandItemActionView EMPTY;

    static {
        Object[] arr = new Object[0];
        // Both fields share one zero-length array, so values() always hands out an array with no
        // elements.
        EMPTY = new expandItemActionView(arr, arr);
    }

    private transient Object[] elements;
    private transient Object[] extra;

    private expandItemActionView(Object[] elements, Object[] extra) {
        super();
        this.elements = elements;
        this.extra = extra;
    }

    @Override
    public final flagActionItems ICustomTabsCallbackStub() {
        return asBinder().valueOf(0);
    }

    @Override
    public final boolean contains(Object object) {
        if (object != null) {
            int extraLength = this.extra.length;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Iterator iterator() {
        return asBinder().valueOf(0);
    }

    @Override
    final int valueOf(Object[] target) {
        // The copy length is zero, so target is left untouched and 0 is reported as the number of
        // elements written.
        System.arraycopy(this.elements, 0, target, 0, 0);
        return 0;
    }

    @Override
    final bindItemView onTransact() {
        return addItemView.ICustomTabsCallbackStub;
    }

    @Override
    final Object[] values() {
        return this.elements;
    }

    @Override
    final boolean ICustomTabsServiceStub() {
        return true;
    }

    @Override
    final int asInterface() {
        return 0;
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    final int valueOf() {
        return 0;
    }
}
