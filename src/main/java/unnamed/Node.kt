/*
 * Keeps a lock-free doubly-linked list in which next pointers decide membership and prev pointers
 * are repaired lazily with compare-and-set. Removal marks a node's next with a Removed wrapper
 * around its successor. The successor then calls findPrevLive, which walks back, unlinks marked
 * nodes and fixes its own prev. Insertion swings the predecessor's next by CAS and then calls
 * correctPrev so the successor's prev points at the new node. All three fields are read and
 * written only through the companion's updaters.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Node of a lock-free doubly-linked list.
 *
 * - The next pointer of a removed node is _marked_ with a [Removed] instance that refers to the following node.
 * - A node whose next pointer refers to itself is not inserted into anything.
 * - Insertion stops at a [FlaggedNode] whose flags intersect the requested ones.
 */
public open class Node {
    /**
     * Holds the Removed wrapper that points at this node, handed out by removed() when a
     * predecessor marks itself deleted.
     */
    @Volatile
    private var `_removedRef$volatile`: Any? = null // lazily cached removed ref to avoid garbage

    /**
     * A self-link means not inserted yet: remove() returns false for it, and the one-argument
     * insertBefore only succeeds while it holds.
     */
    @Volatile
    private var `_next$volatile`: Any = this // Node | Removed

    @Volatile
    private var `_prev$volatile`: Any = this // Node

    /**
     * Builds the wrapper on first use and stores it, so later markings toward this node reuse it.
     */
    private fun removed(): Removed =
        (removedRefUpdater.get(this) as Removed?) ?: Removed(this).also { removedRefUpdater.set(this, it) }

    public open fun isRemoved(): Boolean = nextUpdater.get(this) is Removed

    public fun nextRaw(): Any = nextUpdater.get(this)

    /**
     * Returns the successor even after removal by unwrapping the marker.
     */
    public fun nextNode(): Node {
        val next = nextUpdater.get(this)
        return (next as? Removed)?.ref ?: next as Node
    }

    // Adds [node] only while this node still links to itself.
    public fun insertBefore(node: Node): Boolean {
        // The new node points both ways at this node before it is published, so a reader reaching
        // it through next finds valid links.
        prevUpdater.set(node, this)
        nextUpdater.set(node, this)
        while (true) {
            // A second call fails: once head.next is a, inserting b sees a !== head and returns
            // false.
            if (nextUpdater.get(this) !== this) return false
            if (nextUpdater.compareAndSet(this, this, node)) break
        }
        node.correctPrev(this)
        return true
    }

    /**
     * Inserts node just before this node, unless the nearest FlaggedNode predecessor has a flag in
     * condAdd.
     */
    public fun insertBefore(node: Node, condAdd: Int): Boolean {
        while (true) {
            // Prefers a verified live predecessor; if this node is itself removed, it falls back
            // to the nearest unmarked node along prev links.
            val prev = findPrevLive() ?: unwrap(prevUpdater.get(this) as Node)
            if (prev is FlaggedNode) {
                // With flags 0b01, condAdd 0b10 gives 0, so node goes before the flagged node;
                // condAdd 0b01 is refused.
                return (prev.flags and condAdd) == 0 && prev.insertBefore(node, condAdd)
            }
            // A failed CAS means prev's next moved; the loop recomputes prev and retries.
            if (prev.linkAfter(node, this)) return true
        }
    }

    private fun linkAfter(node: Node, next: Node): Boolean {
        prevUpdater.set(node, this)
        nextUpdater.set(node, next)
        // CAS against the expected successor, so a concurrent insert or removal at this spot makes
        // the caller retry.
        if (!nextUpdater.compareAndSet(this, next, node)) return false
        node.correctPrev(next)
        return true
    }

    private fun correctPrev(next: Node) {
        while (true) {
            val nextPrev = prevUpdater.get(next)
            // Stops if this node no longer links to next, because next.prev then belongs to
            // another node.
            if (nextUpdater.get(this) !== next) return
            if (prevUpdater.compareAndSet(next, nextPrev, this)) break
        }
        // If this node was removed meanwhile, next.prev now names a dead node, so it is repaired
        // again.
        if (isRemoved()) next.findPrevLive()
    }

    // Walks back to the node whose next is this one, unlinking removed nodes on the way.
    public fun findPrevLive(): Node? {
        // Starts from the cached prev and walks forward until reaching the node whose next is this
        // one.
        outer@ while (true) {
            val oldPrev = prevUpdater.get(this) as Node
            var node = oldPrev
            while (true) {
                var last: Node? = null
                while (true) {
                    val next = nextUpdater.get(node)
                    if (next === this) {
                        if (oldPrev === node) return node
                        // A failed CAS means another thread moved prev, so the walk restarts.
                        if (prevUpdater.compareAndSet(this, oldPrev, node)) return node
                        continue@outer
                    }
                    // A removed node has no live predecessor; callers then fall back to unwrap.
                    if (isRemoved()) return null
                    // Unlinks a marked node by swinging last.next past it; with no earlier live
                    // node yet, it steps back through prev.
                    if (next is Removed) {
                        if (last != null) {
                            if (nextUpdater.compareAndSet(last, node, next.ref)) {
                                node = last
                                break
                            }
                            continue@outer
                        }
                        node = prevUpdater.get(node) as Node
                        continue
                    }
                    last = node
                    node = next as Node
                }
            }
        }
    }

    override fun toString(): String = "${this::classSimpleName}@$hexAddress"

    /**
     * Marks instead of unlinking; returns false for a repeat call and for a node never inserted.
     */
    public open fun remove(): Boolean {
        while (true) {
            val next = nextUpdater.get(this)
            if (next is Removed) return false // already removed

            if (next === this) return false // was not inserted into anything

            val nextNode = next as Node
            val removed = nextNode.removed()
            if (nextUpdater.compareAndSet(this, next, removed)) {
                // The successor's search for its live predecessor physically unlinks this node.
                nextNode.findPrevLive()
                return true
            }
        }
    }

    public companion object {
        @JvmStatic
        val nextUpdater: AtomicReferenceFieldUpdater<Node, Any> = AtomicReferenceFieldUpdater
            .newUpdater(Node::class.java, Any::class.java, "_next\$volatile")

        @JvmStatic
        val prevUpdater: AtomicReferenceFieldUpdater<Node, Any> = AtomicReferenceFieldUpdater
            .newUpdater(Node::class.java, Any::class.java, "_prev\$volatile")

        private val removedRefUpdater: AtomicReferenceFieldUpdater<Node, Any> = AtomicReferenceFieldUpdater
            .newUpdater(Node::class.java, Any::class.java, "_removedRef\$volatile")

        @JvmStatic
        fun unwrap(node: Node): Node {
            var current = node
            // Stops at the first node whose next is not marked.
            while (current.isRemoved()) current = prevUpdater.get(current) as Node
            return current
        }
    }
}
