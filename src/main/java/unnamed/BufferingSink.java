/*
 * Wraps a Sink with an in-memory Buffer so that many small writes reach the sink in larger pieces.
 * Each write method appends to the buffer and then calls emitCompleteSegments, which passes only
 * the count reported by the buffer's completeSegmentByteCount and leaves the rest buffered. emit,
 * flush and close push the whole buffer. flush also flushes the sink, and close then closes it.
 * All paths share the closed flag: once it is set, the write, emit and flush methods throw
 * IllegalStateException, while the OutputStream view throws IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class BufferingSink implements BufferedSink {
    /**
     * Set only by close. It is checked at the start of every write, emit and flush, and by the
     * OutputStream view.
     */
    public boolean closed;
    private Sink sink;
    /**
     * Holds bytes not yet handed to the sink. The OutputStream view writes into the same buffer.
     */
    public final Buffer buffer;

    public BufferingSink(Sink sink) {
        this.sink = sink;
        this.buffer = new Buffer();
    }

    @Override
    public final Buffer getBuffer() {
        return this.buffer;
    }

    @Override
    public final int write(ByteBuffer source) throws IOException {
        if (!(!closed)) {
            throw new IllegalStateException("closed");
        } else {
            // Returns the number of bytes the buffer took from source, after emitting any complete
            // segments.
            int written = this.buffer.write(source);
            emitCompleteSegments();
            return written;
        }
    }

    @Override
    public final OutputStream outputStream() {
        // Captures the outer sink so the anonymous stream shares its closed flag and buffer.
        final BufferingSink self = this;
        return new OutputStream() {
            @Override
            public final void write(int b) throws IOException {
                if (self.closed) {
                    throw new IOException("closed");
                } else {
                    self.buffer.writeByte((byte) b);
                    self.emitCompleteSegments();
                }
            }

            @Override
            public final void write(byte[] data, int offset, int count) throws IOException {
                if (self.closed) {
                    throw new IOException("closed");
                } else {
                    self.buffer.writeByteArray(data, offset, count);
                    self.emitCompleteSegments();
                }
            }

            @Override
            public final void flush() throws IOException {
                // Flushing a closed stream does nothing, while the sink's own flush throws when
                // closed.
                if (!self.closed) {
                    self.flush();
                }

            }

            @Override
            public final void close() {
                // Closing the stream closes the whole sink, including the wrapped one.
                self.close();
            }

            @Override
            public final String toString() {
                return self + ".outputStream()";
            }
        };
    }

    @Override
    public final boolean isOpen() {
        return !closed;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        if (!(!closed)) {
            throw new IllegalStateException("closed");
        } else {
            buffer.write(source, byteCount);
            emitCompleteSegments();
        }
    }

    @Override
    public final BufferedSink writeByteSequence(ByteSequence bytes) throws IOException {
        if (!(!closed)) {
            throw new IllegalStateException("closed");
        } else {
            // Copies the whole sequence, from index 0 up to its size.
            bytes.writeTo(buffer, 0, bytes.size());
            return emitCompleteSegments();
        }
    }

    @Override
    public final BufferedSink writeString(String text) throws IOException {
        if (!(!closed)) {
            throw new IllegalStateException("closed");
        } else {
            buffer.writeString(text, 0, text.length());
            return emitCompleteSegments();
        }
    }

    @Override
    public final BufferedSink writeByteArray(byte[] source) throws IOException {
        if (!(!closed)) {
            throw new IllegalStateException("closed");
        } else {
            buffer.writeByteArray(source, 0, source.length);
            return emitCompleteSegments();
        }
    }

    @Override
    public final BufferedSink writeByteArray(byte[] source, int offset, int count) throws IOException {
        if (!(!closed)) {
            throw new IllegalStateException("closed");
        } else {
            buffer.writeByteArray(source, offset, count);
            return emitCompleteSegments();
        }
    }

    @Override
    public final long writeAll(Source source) throws IOException {
        long total = 0L;

        long read;
        // Asks the source for 8192 bytes per pass and emits complete segments after each read
        // until it returns -1. For example, reads yielding 8192, 8192 and 3616 bytes return a
        // total of 20000.
        for (; (read = source.read(buffer, 8192L)) != -1L; emitCompleteSegments()) {
            total += read;
        }

        return total;
    }

    @Override
    public final BufferedSink writeByte(int b) throws IOException {
        if (!(!closed)) {
            throw new IllegalStateException("closed");
        } else {
            buffer.writeByte(b);
            return emitCompleteSegments();
        }
    }

    @Override
    public final BufferedSink writeShort(int s) throws IOException {
        if (!(!closed)) {
            throw new IllegalStateException("closed");
        } else {
            buffer.writeShort(s);
            return emitCompleteSegments();
        }
    }

    @Override
    public final BufferedSink writeInt(int i) throws IOException {
        if (!(!closed)) {
            throw new IllegalStateException("closed");
        } else {
            buffer.writeInt(i);
            return emitCompleteSegments();
        }
    }

    @Override
    public final BufferedSink writeLong(long v) throws IOException {
        if (!(!closed)) {
            throw new IllegalStateException("closed");
        } else {
            buffer.writeLong(v);
            return emitCompleteSegments();
        }
    }

    @Override
    public final BufferedSink writeDecimalLong(long v) throws IOException {
        if (!(!closed)) {
            throw new IllegalStateException("closed");
        } else {
            buffer.writeDecimalLong(v);
            return emitCompleteSegments();
        }
    }

    @Override
    public final BufferedSink emitCompleteSegments() throws IOException {
        if (!(!closed)) {
            throw new IllegalStateException("closed");
        } else {
            // Writes only this count rather than the full size, so the remainder stays buffered.
            // Nothing is written when the count is zero.
            long byteCount = buffer.completeSegmentByteCount();
            if (byteCount > 0L) {
                sink.write(buffer, byteCount);
            }

            return this;
        }
    }

    @Override
    public final BufferedSink emit() throws IOException {
        if (!(!closed)) {
            throw new IllegalStateException("closed");
        } else {
            // Unlike emitCompleteSegments, this hands over every buffered byte, but it does not
            // flush the sink.
            long byteCount = this.buffer.size;
            if (byteCount > 0L) {
                this.sink.write(this.buffer, byteCount);
            }

            return this;
        }
    }

    @Override
    public final void flush() throws IOException {
        if (!(!closed)) {
            throw new IllegalStateException("closed");
        } else {
            if (this.buffer.size > 0L) {
                this.sink.write(this.buffer, this.buffer.size);
            }

            // The sink is flushed even when the buffer was empty.
            this.sink.flush();
        }
    }

    @Override
    public final void close() {
        try {
            // Buffered bytes are written first, and then the sink is closed even if that write
            // failed. Only the first error is kept.
            if (!closed) {
                Throwable error;
                try {
                    if (this.buffer.size > 0L) {
                        this.sink.write(this.buffer, this.buffer.size);
                    }
                    error = null;
                } catch (Throwable e) {
                    error = e;
                }
                try {
                    this.sink.close();
                } catch (Throwable e) {
                    if (error == null) {
                        error = e;
                    }
                }
                // The flag is set before any error is rethrown, so a second close does nothing.
                closed = true;
                if (error != null) {
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked errors from the sink without declaring them in close's signature.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        // Uses the wrapped sink's timeout. The buffer has none of its own.
        return this.sink.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ')';
    }

    // rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
