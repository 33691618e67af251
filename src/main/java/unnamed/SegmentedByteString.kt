/*
 * Represents one byte string as ranges spread across several byte arrays, reached through a shared
 * directory instead of one contiguous array. Random access, substring and range comparison
 * binary-search the cumulative end offsets to find the segment holding a position, then translate
 * into that array via its start position. Encodings, searches and toString flatten with
 * toByteArray and delegate to a plain ByteString.
 */
package unnamed

import java.security.MessageDigest

// directory holds each segment's cumulative end offset, followed by each segment's start position in its array.
internal class SegmentedByteString(
  @Transient @JvmField val segments: Array<ByteArray>,
  @Transient @JvmField val directory: IntArray
) : ByteString(ByteString.EMPTY.data) {

  /**
   * The superclass is built over EMPTY data, so content-based operations must go through the
   * segments; these flatten them first.
   */
  override fun base64(): String = ByteString(toByteArray()).base64()

  override fun hex(): String = ByteString(toByteArray()).hex()

  override fun toAsciiLowercase(): ByteString = ByteString(toByteArray()).toAsciiLowercase()

  override fun digest(algorithm: String): ByteString {
    val digestBytes = MessageDigest.getInstance(algorithm).run {
      var pos = 0
      segments.forEachIndexed { s, segment ->
        val segmentSize = directory[segments.size + s]
        val segmentPos = directory[s]
        // Here segmentSize holds the start position and segmentPos the cumulative end, so each
        // update feeds end minus previous end bytes from the start; with ends [3,8] and starts
        // [0,4], segment 0 gives bytes 0..2 and segment 1 bytes 4..8.
        update(segment, segmentSize, segmentPos - pos)
        pos = segmentPos
      }
      digest()
    }
    return ByteString(digestBytes)
  }

  override fun indexOf(other: ByteArray, otherOffset: Int): Int = ByteString(toByteArray()).indexOf(
    other, otherOffset
  )

  override fun lastIndexOf(other: ByteArray, otherOffset: Int): Int = ByteString(toByteArray()).lastIndexOf(
    other, otherOffset
  )

  override fun internalArray(): ByteArray = toByteArray()

  override fun toString(): String = ByteString(toByteArray()).toString()

  @Suppress("USELESS_CAST")
  private fun writeReplace(): Any = ByteString(toByteArray()) as Any

  override fun substring(
    beginIndex: Int,
    endIndex: Int
  ): ByteString {
    val endIndex = Util.resolveEndIndex(this, endIndex)
    require(beginIndex >= 0) { "beginIndex=$beginIndex < 0" }
    require(endIndex <= size()) { "endIndex=$endIndex > length(${size()})" }

    val subLen = endIndex - beginIndex
    require(subLen >= 0) { "endIndex=$endIndex < beginIndex=$beginIndex" }

    if (beginIndex == 0 && endIndex == size()) {
      return this
    }
    if (beginIndex == endIndex) {
      return ByteString.EMPTY
    }

    // Searching beginIndex+1 finds the first segment whose cumulative end exceeds beginIndex, with
    // inv() turning a miss into the insertion point; with ends [3,8], beginIndex 3 maps to segment
    // 1.
    val beginSegment = IntArrays.binarySearch(directory, beginIndex + 1, 0, segments.size)
      .let { if (it < 0) it.inv() else it }
    // Searching endIndex itself picks the segment whose end reaches endIndex, so endIndex 3 stays
    // in segment 0 instead of adding an empty range from segment 1.
    val endSegment = IntArrays.binarySearch(directory, endIndex, 0, segments.size)
      .let { if (it < 0) it.inv() else it }

    val newSegments = segments.copyOfRange(beginSegment, endSegment + 1)
    val newDirectory = IntArray(newSegments.size * 2)

    var index = 0
    for (s in beginSegment..endSegment) {
      // End offsets become relative to beginIndex and are capped at subLen so the last kept
      // segment ends exactly at endIndex.
      newDirectory[index] = minOf(directory[s] - beginIndex, subLen)
      newDirectory[newSegments.size + index] = directory[segments.size + s]
      index++
    }
    // Move the first segment's start position forward to beginIndex.
    newDirectory[newSegments.size] += beginIndex - if (beginSegment == 0) 0 else directory[beginSegment - 1]

    return SegmentedByteString(newSegments, newDirectory)
  }

  override fun byteAt(pos: Int): Byte {
    Util.checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1L)
    // With ends [3,8] and starts [0,4], pos 3 searches 4, lands in segment 1 with offset 3, and
    // reads segments[1][4].
    val segment = IntArrays.binarySearch(directory, pos + 1, 0, segments.size).let {
      if (it < 0) it.inv() else it
    }
    val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
    val segmentPos = directory[segments.size + segment]
    return segments[segment][pos - segmentOffset + segmentPos]
  }

  override fun size(): Int {
    // The last cumulative end is the total length, so at least one segment is needed.
    return directory[segments.size - 1]
  }

  override fun toByteArray(): ByteArray {
    val result = ByteArray(size())
    var resultPos = 0
    var segmentOffset = 0
    for (s in segments.indices) {
      val segmentPos = directory[segments.size + s]
      val nextSegmentOffset = directory[s]
      val segmentSize = nextSegmentOffset - segmentOffset
      System.arraycopy(segments[s], segmentPos, result, resultPos, segmentSize)
      resultPos += segmentSize
      segmentOffset = nextSegmentOffset
    }
    return result
  }

  override fun write(
    outputStream: Buffer,
    offset: Int,
    byteCount: Int
  ) {
    var s = IntArrays.binarySearch(directory, 1, 0, segments.size).let { if (it < 0) it.inv() else it }
    var pos = offset
    val limit = byteCount
    while (pos < limit) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentLimit = directory[s]
      val segmentPos = directory[segments.size + s]
      val toCopy = minOf(limit, segmentLimit - segmentOffset + segmentOffset) - pos
      val i = segmentPos + (pos - segmentOffset)
      // Each segment range becomes a Segment spliced into the buffer's circular doubly linked
      // list: when the buffer is empty it links to itself as head, otherwise it goes just before
      // head, at the tail.
      Segment(segments[s], i, i + toCopy, true, false).also { copy ->
        if (outputStream.head == null) {
          copy.prev = copy
          copy.next = copy.prev
          outputStream.head = copy.next
        } else {
          val prev = outputStream.head!!.prev!!
          copy.prev = prev
          copy.next = prev.next
          prev.next!!.prev = copy
          prev.next = copy
        }
      }
      pos += toCopy
      s++
    }
    outputStream.size += byteCount
  }

  override fun rangeEquals(
    offset: Int,
    other: ByteString,
    byteCount: Int
  ): Boolean {
    if (offset < 0 || offset > size() - byteCount) return false
    var otherOffset = 0
    var offset = offset
    val limit = offset + byteCount
    var s = IntArrays.binarySearch(directory, offset + 1, 0, segments.size).let { if (it < 0) it.inv() else it }
    while (offset < limit) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentPos = directory[segments.size + s]
      // The offset terms cancel, so each chunk ends at this segment's cumulative end or at limit,
      // whichever comes first.
      val toCopy = minOf(limit, directory[s] - segmentOffset + segmentOffset) - offset
      if (!other.rangeEqualsBytes(
              otherOffset, segments[s],
              segmentPos + (offset - segmentOffset), toCopy
          )
      ) return false
      otherOffset += toCopy
      offset += toCopy
      s++
    }
    return true
  }

  override fun rangeEqualsBytes(
    otherOffset: Int,
    other: ByteArray,
    offset: Int,
    byteCount: Int
  ): Boolean {
    var otherOffset = otherOffset
    var offset = offset
    if (otherOffset < 0 || otherOffset > size() - byteCount || offset < 0 || offset > other.size - byteCount) {
      return false
    }
    val limit = otherOffset + byteCount
    var s = IntArrays.binarySearch(directory, otherOffset + 1, 0, segments.size).let { if (it < 0) it.inv() else it }
    while (otherOffset < limit) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentPos = directory[segments.size + s]
      // As in rangeEquals, chunks stop at the segment end or limit, and each is compared directly
      // against the other array.
      val toCopy = minOf(limit, directory[s] - segmentOffset + segmentOffset) - otherOffset
      if (!Util.arrayRangeEquals(
              segments[s], segmentPos + (otherOffset - segmentOffset),
              other, offset, toCopy
          )
      ) return false
      offset += toCopy
      otherOffset += toCopy
      s++
    }
    return true
  }

  override fun equals(other: Any?): Boolean {
    // Identity short-circuits; otherwise any ByteString with equal size and equal bytes is equal,
    // whatever its internal layout.
    if (other === this) {
      return true
    } else if (other !is ByteString || (other.size() != size() ||
          !rangeEquals(0, other, size())
      )
    ) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // A cached value of zero counts as not computed, so contents hashing to zero are rehashed on
    // every call.
    val result = cachedHashCode()
    if (result != 0) return result

    var hashCode = 1
    var offset = 0
    for (s in segments.indices) {
      val segmentOffset = directory[segments.size + s]
      val segmentSize = directory[s]
      // Iterates from the segment's start for its length, giving the same 31-based value as
      // java.util.Arrays.hashCode on toByteArray().
      for (i in segmentOffset until segmentSize - offset + segmentOffset) {
        hashCode = 31 * hashCode + segments[s][i]
      }
      offset = segmentSize
    }
    setCachedHashCode(hashCode)
    return hashCode
  }
}
