/*
 * Implements a mutable hash set as a view over the keys of a BuildableHashMap. Size, lookup,
 * iteration, insertion, removal and clearing all go straight to that map. Bulk add, remove and
 * retain first check the map's read-only flag, then defer to BaseMutableSet. Serialization is
 * allowed only once the map is read-only, and the set is then written as a
 * CollectionSerializationProxy.
 */
package unnamed

import java.io.NotSerializableException
import java.io.Serializable

internal class BuildableHashSet<E>
private constructor(@JvmField val backingMap: BuildableHashMap<E, *>) :
        BaseMutableSet<E>(),
        MutableSet<E>,
        Serializable {

    constructor() : this(BuildableHashMap<E, Any?>())

    constructor(initialCapacity: Int) : this(BuildableHashMap<E, Any?>(initialCapacity))

    override val size: Int
        get() = backingMap.size

    override fun isEmpty(): Boolean = backingMap.isEmpty()

    override fun contains(element: E): Boolean = backingMap.containsKey(element)

    override fun iterator(): MutableIterator<E> = BuildableHashMap.KeyIterator(backingMap)

    override fun addAll(elements: Collection<E>): Boolean {
        if (backingMap.isReadOnly) throw UnsupportedOperationException()
        return super.addAll(elements)
    }

    override fun clear() {
        backingMap.clear()
    }

    override fun add(element: E): Boolean {
        // Turns addKey's numeric result into a Boolean: any value of zero or more reports true.
        return backingMap.addKey(element) >= 0
    }

    override fun remove(element: E): Boolean {
        return backingMap.removeKey(element)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        // The read-only check comes before delegating, so a read-only set rejects every bulk call
        // up front, even when the argument is empty.
        if (backingMap.isReadOnly) throw UnsupportedOperationException()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        if (backingMap.isReadOnly) throw UnsupportedOperationException()
        return super.retainAll(elements)
    }

    @Throws(NotSerializableException::class)
    private fun writeReplace(): Any {
        // writeReplace is the Java serialization hook, so a set still being built fails with
        // NotSerializableException instead of being written.
        if (!backingMap.isReadOnly) throw NotSerializableException("The set cannot be serialized while it is being built.")
        return CollectionSerializationProxy(this, 1)
    }

    internal companion object {
        /**
         * A single shared instance backed by BuildableHashMap.empty(), handed to every caller.
         */
        @JvmField
        internal val empty: BuildableHashSet<*> =
            BuildableHashSet(BuildableHashMap.empty())
    }
}
