/*
 * Inline wrapper that holds either a segment or the closed marker. The closed check compares by
 * reference, and reading the segment while closed throws IllegalStateException.
 */
package unnamed

@JvmInline
value class SegmentHolder<out S : Segment<S>>(private val value: Any?) {

    val isClosed: Boolean
        get() = value === SegmentMarkers.closed()

    @Suppress("UNCHECKED_CAST")
    val segment: S
        get() = if (value === SegmentMarkers.closed()) error("Does not contain segment") else value as S

    override fun toString(): String = "createHelperBuffer(ICustomTabsCallbackStub=$value)"
}
