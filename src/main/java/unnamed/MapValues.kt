/*
 * Presents an IndexedMap's values as a collection whose reads and removals go straight to the map.
 * Size, emptiness and membership are delegated to the map, and iteration uses the map's
 * ValuesIterator. Removing a value looks up its entry index and removes that whole entry. Adding
 * always throws, and the remove calls throw when the map is read-only.
 */
package unnamed

/** Mutable view over the values of an [IndexedMap]; adding values is not supported. */
internal class MapValues<V> constructor(
    private val map: IndexedMap<*, V>
) : BaseMutableCollection<V>(), MutableCollection<V> {

    override val size: Int
        get() = map.size

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override fun contains(element: V): Boolean {
        return map.containsValue(element)
    }

    override fun iterator(): MutableIterator<V> {
        return IndexedMap.ValuesIterator(map)
    }

    override fun add(element: V): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun remove(element: V): Boolean {
        if (map.isReadOnly) throw UnsupportedOperationException()
        // One call removes at most one entry, even if several entries hold an equal value.
        val index = map.indexOfValue(element)
        // A negative index means no entry holds the value, so the map is left unchanged.
        if (index < 0) return false
        map.removeEntryAt(index)
        return true
    }

    override fun removeAll(elements: Collection<V>): Boolean {
        if (map.isReadOnly) throw UnsupportedOperationException()
        // The base implementation is reached only after the read-only check has passed.
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        if (map.isReadOnly) throw UnsupportedOperationException()
        return super.retainAll(elements)
    }

    override fun clear() {
        map.clear()
    }
}
