/*
 * Declares two lookups: a map from each key to its value collection, and one key's values.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public interface removeItemAtInt<K, V> {
    Map<K, Collection<V>> ICustomTabsCallbackStub();

    Collection<V> asInterface(K key);
}
