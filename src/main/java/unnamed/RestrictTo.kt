/*
 * Delegates every Map read to the wrapped map and overrides equality, hashing and toString, so the
 * wrapper compares and prints as that map.
 */
package unnamed

/** Read-only wrapper around [map]. */
class RestrictTo<K, V>(private val map: Map<K, V>): Map<K, V> by map {
    override fun toString(): String {
        return map.toString()
    }

    override fun containsKey(key: K): Boolean {
        return map.containsKey(key)
    }

    override fun containsValue(value: V): Boolean {
        return map.containsValue(value)
    }

    override fun get(key: K): V? {
        return map[key]
    }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    /**
     * Uses the wrapped map's equals, so the wrapper equals any map with the same entries.
     */
    override fun equals(other: Any?): Boolean {
        return map == other
    }
}
