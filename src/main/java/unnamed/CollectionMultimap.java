/*
 * Abstract multimap that stores each key's values in a collection held in the supplied map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

abstract class CollectionMultimap<K, V> extends MapBackedMultimap<K, V> {

    CollectionMultimap(final Map<K, Collection<V>> map) {
        super(map);
    }

}
