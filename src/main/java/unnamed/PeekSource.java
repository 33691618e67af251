/*
 * Reads ahead from a buffered source without consuming it: bytes are taken from the source's
 * buffer starting at this reader's own position, so the upstream stays unread. It records the
 * buffer's head segment and position at creation and throws once either has changed.
 */
package unnamed;

import java.io.IOException;

public final class PeekSource implements getMinLogLevel {
    private boolean closed;
    /**
     * Bytes already peeked, counted from the start of the upstream buffer.
     */
    private long pos;
    private final ImageProcessorRequest source;
    private final ImageProxy buffer;
    private getOffsetX peekSegment;
    private int peekPos;

    public PeekSource(ImageProcessorRequest bufferedSource) {
        this.source = bufferedSource;
        this.buffer = bufferedSource.IEngagementSignalsCallbackStub();
        this.peekSegment = this.buffer.head;
        getOffsetX head = this.buffer.head;
        // -1 marks a buffer that was empty at creation; a head is adopted on the first read that
        // finds one.
        this.peekPos = head != null ? head.pos : -1;
    }

    @Override
    public final long read(ImageProxy sink, long byteCount) throws IOException {
        if (byteCount < 0) {
            StringBuilder sb = new StringBuilder("byteCount < 0: ");
            sb.append(byteCount);
            throw new IllegalArgumentException(sb.toString().toString());
        } else if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        } else if (peekSegment == null || (peekSegment == buffer.head && peekPos == buffer.head.pos)) {
            if (byteCount == 0) {
                return 0;
            }
            // When this call with pos + 1 returns false, the read reports end of stream with -1.
            if (!source.ITrustedWebActivityCallbackStub(pos + 1)) {
                return -1;
            }
            if (peekSegment == null && buffer.head != null) {
                peekSegment = buffer.head;
                peekPos = buffer.head.pos;
            }
            // Example: with 100 bytes buffered, pos 60 and byteCount 64, 40 bytes are taken and
            // pos advances to 100.
            long min = Math.min(byteCount, buffer.size - pos);
            buffer.valueOf(sink, pos, min);
            pos += min;
            return min;
        } else {
            throw new IllegalStateException("Peek source is invalid because upstream source was used".toString());
        }
    }

    @Override
    public final d timeout() {
        return source.timeout();
    }

    @Override
    public final void close() {
        // Closing only blocks further reads through this peek; the upstream source is not closed
        // here.
        closed = true;
    }
}
