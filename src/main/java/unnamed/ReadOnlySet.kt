/*
 * Exposes a set through the read-only Set interface only, passing every query, equality check,
 * hash and string form to the wrapped set.
 */
package unnamed

/**
 * Nothing is copied, so later changes to the wrapped set show through this view.
 */
internal class ReadOnlySet<E>(private val delegate: Set<E>) : Set<E> by delegate {

    override fun iterator(): Iterator<E> {
        return delegate.iterator()
    }

    override val size: Int
        get() {
            return delegate.size
        }

    override fun isEmpty(): Boolean {
        return delegate.isEmpty()
    }

    override fun containsAll(elements: Collection<E>): Boolean {
        return delegate.containsAll(elements)
    }

    override fun contains(element: E): Boolean {
        return delegate.contains(element)
    }

    /**
     * Equality and hash come from the wrapped set, so this view equals a plain set with the same
     * elements.
     */
    override fun equals(other: Any?): Boolean {
        return delegate == other
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun toString(): String {
        return delegate.toString()
    }
}
