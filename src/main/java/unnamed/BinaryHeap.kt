/*
 * Array-backed binary min-heap whose HeapNode elements record their own slot index, so any element
 * can be removed. peek, poll and remove lock on the heap and reach removeAt, which refills the gap
 * and re-sifts; swap keeps each node's index equal to its slot.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class BinaryHeap<T> where T : HeapNode, T : Comparable<T> {

    // Read and written through sizeUpdater, which finds this field by name
    @Volatile
    private var `_size$volatile` = 0

    @JvmField
    var items: Array<T?>? = null

    fun peek(): T? = synchronized(this) { items?.get(0) }

    /**
     * Takes the root, the smallest element, or returns null when the count is zero.
     */
    fun poll(): T? = synchronized(this) { if (sizeUpdater.get(this) > 0) removeAt(0) else null }

    fun remove(analyzer: T): Boolean = synchronized(this) {
        // A node without an owner counts as absent, so remove returns false.
        if (analyzer.owner() != null) {
            val index = analyzer.index()
            CameraState.checkState()
            removeAt(index)
            true
        } else {
            false
        }
    }

    /**
     * Moves the last element into slot i and re-sifts. With 5 items and i = 1, items[4] moves to
     * slot 1, then rises if smaller than parent items[0], else sinks. The removed node, now in the
     * last slot, loses its owner and index, and the slot is nulled.
     */
    fun removeAt(i: Int): T {
        CameraState.checkState()
        val items = items!!
        sizeUpdater.set(this, sizeUpdater.get(this) - 1)
        if (i < sizeUpdater.get(this)) {
            swap(i, sizeUpdater.get(this))
            val j = (i - 1) / 2
            if (i > 0 && items[i]!! < items[j]!!) {
                swap(i, j)
                siftUp(j)
            } else {
                siftDown(i)
            }
        }
        val result = items[sizeUpdater.get(this)]!!
        CameraState.checkState()
        result.setOwner(null)
        result.setIndex(-1)
        items[sizeUpdater.get(this)] = null
        return result
    }

    fun siftUp(start: Int) {
        var k = start
        while (k > 0) {
            val items = items!!
            val j = (k - 1) / 2
            if (items[j]!! > items[k]!!) {
                swap(k, j)
                k = j
            } else {
                return
            }
        }
    }

    private fun siftDown(start: Int) {
        var k = start
        while (true) {
            var j = 2 * k + 1
            if (j >= sizeUpdater.get(this)) return
            val items = items!!
            if (j + 1 < sizeUpdater.get(this) && items[j + 1]!! < items[j]!!) j++
            if (!(items[k]!! > items[j]!!)) return
            swap(k, j)
            k = j
        }
    }

    private fun swap(i: Int, j: Int) {
        val items = items!!
        val tmpI = items[j]!!
        val tmpJ = items[i]!!
        items[i] = tmpI
        items[j] = tmpJ
        tmpI.setIndex(i)
        tmpJ.setIndex(j)
    }

    companion object {

        private val sizeUpdater: AtomicIntegerFieldUpdater<BinaryHeap<*>> =
            AtomicIntegerFieldUpdater.newUpdater(BinaryHeap::class.java, "_size\$volatile")

        @JvmStatic
        val updater: AtomicIntegerFieldUpdater<BinaryHeap<*>>
            get() = sizeUpdater
    }
}
