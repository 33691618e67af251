/*
 * Builds masks for owner.slotCount() slots, setting every bit past the last slot.
 */
package unnamed

class SlotBitSet(
    val owner: SlotOwner,
    val f: (SlotOwner, Int) -> Boolean
) {
    var mask: Long
    val masks: LongArray

    init {
        val size = owner.slotCount()
        if (size <= 64) {
            // The JVM masks a shift distance to six bits, so -1L shl 64 would stay -1; size 64 is
            // therefore set to 0. With size 10, bits 10..63 are set.
            mask = if (size == 64) 0 else -1L shl size
            masks = emptyMasks
        } else {
            mask = 0
            // mask covers slots 0..63 and each array word covers the next 64. For size 100 the
            // array has (99 ushr 6) = 1 word, and 100 and 63 = 36, so bits 36..63 of that word
            // (slots 100..127) are set.
            val indexedMasks = LongArray((size - 1).ushr(6))
            val bits = size and 63
            if (bits != 0) {
                indexedMasks[indexedMasks.size - 1] = -1L shl bits
            }
            masks = indexedMasks
        }
    }

    private companion object {
        private val emptyMasks = longArrayOf()
    }
}
