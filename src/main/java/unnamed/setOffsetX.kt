package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * This class pools segments in buckets selected by the current thread's id.
 *
 * Each bucket is a stack linked through [getOffsetX.next]. A thread locks a bucket by swapping in the
 * [EMPTY_ARRAY] sentinel and unlocks it by storing the new head.
 */
object setOffsetX {
  // Maximum byte count kept in one bucket.
  @JvmField
  var MAX_SIZE = 64 * 1024 // 64 KiB.

  private val EMPTY_ARRAY = getOffsetX(ByteArray(0), 0, 0, false, false)

  /**
   * One bucket per hash of the thread id; the bucket count is a power of two.
   */
  private val hashBuckets: Array<AtomicReference<getOffsetX?>>

  init {
    // Round down to the nearest power of 2 so we can use AND to index into the hash buckets.
    val processorCount = Runtime.getRuntime().availableProcessors()
    // Rounds up to a power of two: 4 processors give 7, then 4 buckets; 6 processors give 11, then
    // 8.
    val hashBucketCount = Integer.highestOneBit(processorCount * 2 - 1)

    hashBuckets = Array(hashBucketCount) { AtomicReference<getOffsetX?>() }
  }

  @JvmStatic
  fun values(): getOffsetX {
    // Masking only picks a bucket correctly because the bucket count is a power of two.
    val hashBucket = (Thread.currentThread().id and (hashBuckets.size - 1L)).toInt()
    // Every path below must store a value back, or the bucket stays locked by the sentinel for
    // good.
    val first = hashBuckets[hashBucket].getAndSet(EMPTY_ARRAY)

    if (first === EMPTY_ARRAY) {
      // Another thread holds this bucket. Allocate a new segment.
      return getOffsetX()
    } else if (first == null) {
      // This bucket is empty.
      hashBuckets[hashBucket].set(null)
      return getOffsetX()
    } else {
      hashBuckets[hashBucket].set(first.next)
      first.next = null
      // The head's limit held the stack's byte count, so it must be cleared before the segment is
      // handed out.
      first.limit = 0

      return first
    }
  }

  @JvmStatic
  fun asInterface(segment: getOffsetX) {
    // Only unlinked segments may be pooled, because next is reused as the stack link.
    require(segment.next == null && segment.prev == null)

    if (segment.shared) return
    val hashBucket = (Thread.currentThread().id and (hashBuckets.size - 1L)).toInt()

    val first = hashBuckets[hashBucket].getAndSet(EMPTY_ARRAY)
    if (first === EMPTY_ARRAY) {
      // Another thread holds this bucket; the segment is left to the garbage collector.
      return
    }

    // An empty bucket counts as zero bytes.
    val firstByteCount = first?.limit ?: 0
    if (firstByteCount >= MAX_SIZE) {
      hashBuckets[hashBucket].set(first) // Pool is full; give the bucket back.
      return
    }

    segment.next = first
    segment.pos = 0
    // The head's limit holds the byte count of the whole stack.
    segment.limit = firstByteCount + 8192
    hashBuckets[hashBucket].set(segment)
  }
}
