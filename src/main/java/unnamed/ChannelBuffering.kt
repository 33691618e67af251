/*
 * Shared constants and helpers for a segmented buffer: a sentinel segment, sizes read through
 * SystemProps, named StateMarker values, a segment factory, and arithmetic that packs a flag and a
 * counter into the high bits of a Long. The factory links each new segment to its predecessor, and
 * the packing helpers add fixed powers of two onto an existing packed value.
 */
package unnamed

object ChannelBuffering {
    /**
     * Sentinel segment with id -1, no previous segment and no handler, so it never equals a
     * segment built by createSegment from a real predecessor.
     */
    val emptySegment = ChannelBufferSegment<Any?>(-1, null, null, 0)

    @JvmField
    val SEGMENT_SIZE =
        SystemProps.longValue("kotlinx.coroutines.bufferedChannel.segmentSize", 32L, 1L, 2147483647L).toInt()
    val EXPAND_BUFFER_COMPLETION_WAIT_ITERATIONS =
        SystemProps.longValue(
            "kotlinx.coroutines.bufferedChannel.expandBufferCompletionWaitIterations",
            10000L,
            1L,
            2147483647L,
        ).toInt()

    @JvmField
    val BUFFERED = StateMarker("BUFFERED")
    val SHOULD_BUFFER = StateMarker("SHOULD_BUFFER")
    val S_RESUMING_BY_RCV = StateMarker("S_RESUMING_BY_RCV")
    val RESUMING_BY_EB = StateMarker("RESUMING_BY_EB")
    val POISONED = StateMarker("POISONED")
    val DONE_RCV = StateMarker("DONE_RCV")
    val INTERRUPTED_SEND = StateMarker("INTERRUPTED_SEND")
    val INTERRUPTED_RCV = StateMarker("INTERRUPTED_RCV")
    val CHANNEL_CLOSED = StateMarker("CHANNEL_CLOSED")
    val SUSPEND = StateMarker("SUSPEND")
    val SUSPEND_NO_WAITER = StateMarker("SUSPEND_NO_WAITER")
    val FAILED = StateMarker("FAILED")
    val NO_RECEIVE_RESULT = StateMarker("NO_RECEIVE_RESULT")
    val CLOSE_HANDLER_CLOSED = StateMarker("CLOSE_HANDLER_CLOSED")
    val CLOSE_HANDLER_INVOKED = StateMarker("CLOSE_HANDLER_INVOKED")
    val NO_CLOSE_CAUSE = StateMarker("NO_CLOSE_CAUSE")

    /**
     * Unchecked cast of the untyped createSegment reference, so one function serves every element
     * type.
     */
    fun <E> createSegmentRef(): SegmentFactory<ChannelBufferSegment<E>> =
        ::createSegment as SegmentFactory<ChannelBufferSegment<E>>

    fun createSegment(
        id: Long,
        prev: ChannelBufferSegment<*>,
    ): ChannelBufferSegment<*> = ChannelBufferSegment(id, prev, prev.notifyHandler, 0)

    fun <E> hasTransformedResult(
        buffered: ResumableWaiter<E>,
        segment: E,
        onCancellation: CancellationHandler? = null,
    ): Boolean {
        // A non-null result from tryResume means the waiter accepted the value; completeResume
        // runs only in that case, and a null result reports false with nothing completed.
        val stateUpdatedOrElement = buffered.tryResume(segment, onCancellation)
        return if (stateUpdatedOrElement != null) {
            buffered.completeResume()
            true
        } else {
            false
        }
    }

    fun withFlag(
        packedOriginal: Long,
        withFlag: Boolean,
    ): Long = (if (withFlag) 1L shl 62 else 0L) + packedOriginal

    fun withCounter(
        packedOriginal: Long,
        newCounter: Int,
    ): Long = packedOriginal + newCounter.toLong() * (1L shl 60)

    fun clampedCapacity(capacity: Int): Long =
        when (capacity) {
            0 ->
                0L

            Int.MAX_VALUE ->
                Long.MAX_VALUE

            else ->
                capacity.toLong()
        }
}
