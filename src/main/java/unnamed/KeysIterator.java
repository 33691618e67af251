/*
 * Wraps an iterator over map entries and yields each entry's key instead of the entry itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

final class KeysIterator extends close {
    KeysIterator(Iterator iterator) {
        super(iterator);
    }

    @Override
    final Object valueOf(Object entry) {
        return ((Map.Entry)entry).getKey();
    }
}
