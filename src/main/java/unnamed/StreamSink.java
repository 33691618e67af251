/*
 * Drains bytes from a segmented buffer into an OutputStream, consulting the timeout before each
 * segment and consuming what it writes from the buffer. Flush and close go straight to the wrapped
 * stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

final class StreamSink implements ByteSink {
    private final OutputStream out;
    private final Timeout timeout;

    public StreamSink(OutputStream outputStream, Timeout timeout) {
        this.out = outputStream;
        this.timeout = timeout;
    }

    @Override
    public final void write(SegmentBuffer source, long byteCount) throws IOException {
        // The requested count is checked against the buffer's size at offset 0 before any byte is
        // written.
        Bounds.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
            // Checking per segment means a long transfer can stop between segments but not inside
            // a single out.write.
            this.timeout.throwIfReached();
            BufferSegment head = source.head;
            // Each pass writes at most the unread part of the head segment; a head with pos 100
            // and limit 8192 and byteCount 10000 writes 8092 bytes here, then 1908 from the next
            // segment.
            int min = (int) Math.min(byteCount, (long) (head.limit - head.pos));
            this.out.write(head.data, head.pos, min);
            // Advancing pos and lowering size together keeps the buffer's size equal to its unread
            // bytes, even if a later write throws.
            head.pos += min;
            long written = (long) min;
            byteCount -= written;
            source.size -= written;
            // A fully consumed segment is removed from the buffer and recycled.
            if (head.pos == head.limit) {
                source.head = head.pop();
                SegmentRecycler.recycle(head);
            }
        }
    }

    @Override
    public final void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public final void close() throws IOException {
        this.out.close();
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("sink(");
        stringBuilder.append(this.out);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
