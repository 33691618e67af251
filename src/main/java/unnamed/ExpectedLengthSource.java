/*
 * Wraps a source, counts the bytes it returns and throws an IOException when the stream ends
 * before the expected length or gives more than it. With enforceLimit set, each read is capped to
 * the bytes still expected and returns -1 once they are all read.
 */
package unnamed;

import java.io.IOException;

public final class ExpectedLengthSource extends ForwardingSource {
    private long totalBytesRead;
    private final long expectedLength;
    private final boolean enforceLimit;

    public ExpectedLengthSource(BufferedSource delegate, long expectedLength, boolean enforceLimit) {
        super(delegate);
        this.expectedLength = expectedLength;
        this.enforceLimit = enforceLimit;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        long bytesSoFar = this.totalBytesRead;
        long expected = this.expectedLength;
        // Already past the expected length: a zero-byte read only leads into the length check
        // below, which throws.
        if (bytesSoFar > expected) {
            byteCount = 0L;
        } else if (this.enforceLimit) {
            long remaining = expected - bytesSoFar;
            if (remaining == 0L) {
                return -1L;
            }

            // Example: expected 100, 90 read so far, a request for 8192 becomes 10.
            byteCount = Math.min(byteCount, remaining);
        }

        long read = super.read(sink, byteCount);
        if (read != -1L) {
            this.totalBytesRead += read;
        }

        long total = this.totalBytesRead;
        long limit = this.expectedLength;
        // Throws on an early end (40 of 100, then -1) or an overrun; an exact match returns the
        // count normally.
        if (total < limit && read == -1L || total > limit) {
            if (read > 0L && total > limit) {
                // Cut the bytes read past the expected length off the end of the sink.
                long keep = sink.size - (this.totalBytesRead - this.expectedLength);
                Buffer copy = new Buffer();
                BufferedSource sinkSource = (BufferedSource) sink;
                while (sinkSource.read(copy, 8192L) != -1L) {
                }

                sink.write(copy, keep);
                copy.skip(copy.size);
            }

            StringBuilder message = new StringBuilder("expected ").append(this.expectedLength)
                    .append(" bytes but got ").append(this.totalBytesRead);
            throw new IOException(message.toString());
        } else {
            return read;
        }
    }
}
