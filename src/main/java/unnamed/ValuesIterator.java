/*
 * Wraps an iterator over map entries and yields each entry's value instead of the entry itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

final class ValuesIterator extends close {
    ValuesIterator(Iterator iterator) {
        super(iterator);
    }

    @Override
    final Object valueOf(Object entry) {
        return ((Map.Entry)entry).getValue();
    }
}
