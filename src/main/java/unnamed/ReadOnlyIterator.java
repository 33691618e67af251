package unnamed;

import java.util.Iterator;

// Iterator base that does not support removal.
public abstract class ReadOnlyIterator implements Iterator {
    protected ReadOnlyIterator() {
    }

    @Override
    @Deprecated
    public final void remove() {
        // Every call throws, and final stops subclasses from allowing removal.
        throw new UnsupportedOperationException();
    }
}
