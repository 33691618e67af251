/*
 * Narrows contains and remove on a collection of map entries. Any argument that is not a Map.Entry
 * yields false, and other arguments go to containsEntry or removeEntry.
 */
package unnamed;

import java.util.Map;

public abstract class EntryCollection<E extends Map.Entry<? extends K, ? extends V>, K, V> extends BaseCollection<E> {
    @Override public final boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        return containsEntry(entry);
    }

    public abstract boolean containsEntry(Map.Entry<? extends K, ? extends V> entry);

    @Override public final boolean remove(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        return removeEntry(entry);
    }

    /**
     * By default, removal falls back to the base collection's remove, and subclasses may override
     * it.
     */
    public boolean removeEntry(Map.Entry<?, ?> entry) {
        return super.remove(entry);
    }
}
