/*
 * A set view over the keys of a BackingMap: size, lookup, iteration and removal all go straight to
 * the map, so changes show up in both, while add and addAll always throw
 * UnsupportedOperationException.
 */
package unnamed

internal class KeySetView<E>(private val map: BackingMap<E, *>) : BaseMutableSet<E>(), MutableSet<E> {
    override fun add(element: E): Boolean = throw UnsupportedOperationException()
    override fun remove(element: E): Boolean = map.removeKey(element)
    override fun clear() = map.clear()

    override val size: Int get() = map.size
    override fun isEmpty(): Boolean = map.isEmpty()

    override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()

    override fun iterator(): MutableIterator<E> = BackingMap.KeyIterator(map)

    override fun removeAll(elements: Collection<E>): Boolean {
        // The read-only check comes before delegating, so a read-only map throws here even when
        // none of the given elements is in the set.
        if (map.isReadOnly) throw UnsupportedOperationException()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        if (map.isReadOnly) throw UnsupportedOperationException()
        return super.retainAll(elements)
    }

    override fun contains(element: E): Boolean = map.containsKey(element)
}
