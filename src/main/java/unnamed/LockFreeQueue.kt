package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * [LockFreeQueue] is a non-blocking (lock-free) queue for multiple producers and multiple consumers.
 * Its elements live in a [LockFreeQueueCore] that is replaced by the next core once it is frozen.
 */
open class LockFreeQueue<E> {
  @Volatile
  private var `_cur$volatile`: Any = LockFreeQueueCore<E>(INITIAL_CAPACITY, false)

  /**
   * The tail index is in bits 30-59 and the head in bits 0-29, and the masked difference wraps:
   * tail 2 with head 0x3ffffffe gives 4.
   */
  fun size(): Int {
    val cur = queueUpdater.get(this) as LockFreeQueueCore<*>
    val state = LockFreeQueueCore.stateUpdater().get(cur)
    // difference of the two 30-bit indices packed into the state
    return (((state and 0xfffffffc0000000L) shr 30).toInt() - (state and 0x3fffffffL).toInt()) and 0x3fffffff
  }

  fun close(): Unit {
    while (true) { // lock-free loop on cur
      val cur = queueUpdater.get(this) as LockFreeQueueCore<E>
      if (cur.close()) return
      // A failed CAS means another thread already installed the successor; the loop retries on it.
      queueUpdater.compareAndSet(this, cur, cur.next(cur.freeze()))
    }
  }

  fun addLast(element: E): Boolean {
    while (true) { // lock-free loop on cur
      val cur = queueUpdater.get(this) as LockFreeQueueCore<E> // read current reference
      when (cur.addLast(element)) {
        0 -> return true // added to cur queue Ok
        // This core cannot take the element, so its successor is installed and the add retries
        // there.
        1 -> queueUpdater.compareAndSet(this, cur, cur.next(cur.freeze())) // move to next
        2 -> return false // closed for add
      }
    }
  }

  fun removeFirstOrNull(): E? {
    while (true) { // lock-free loop on cur
      val cur = queueUpdater.get(this) as LockFreeQueueCore<E>
      val result = cur.removeFirstOrNull()
      // FROZEN_RESULT means this core is being replaced; any other value, including null when
      // empty, is final.
      if (result !== LockFreeQueueCore.FROZEN_RESULT) return result as E?
      queueUpdater.compareAndSet(this, cur, cur.next(cur.freeze()))
    }
  }

  companion object {
    const val INITIAL_CAPACITY = 8

    val queueUpdater: AtomicReferenceFieldUpdater<LockFreeQueue<*>, Any> = AtomicReferenceFieldUpdater
      .newUpdater(LockFreeQueue::class.java, Any::class.java, "_cur\$volatile")
  }
}
