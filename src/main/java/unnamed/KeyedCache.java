/*
 * Memoizes create per key: get returns the stored value, or builds, stores and returns a new one,
 * all while holding the map's lock, so create runs at most once per key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class KeyedCache<K, V> {
    private final Map<K, V> cache = new HashMap<>();

    protected abstract V create(K k);

    public V get(K k) {
        V d;
        synchronized (this.cache) {
            // containsKey is checked rather than a null get, so a null result from create is
            // cached and not rebuilt.
            if (this.cache.containsKey(k)) {
                return this.cache.get(k);
            }
            d = create(k);
            this.cache.put(k, d);
            return d;
        }
    }
}
