/*
 * Groups per-type operations for values of T: equality and hashing, validation, creation, reset
 * and merging, sizing, and reading or writing them through streams or a byte range with decoder
 * state.
 */
package unnamed;

import java.io.IOException;

public interface Codec<T> {
    boolean areEqual(T value, T other);

    int hash(T value);

    boolean isValid(T value);

    T newValue();

    void reset(T value);

    void read(T value, InputSource source, CodecRegistry registry) throws IOException;

    int sizeOf(T value);

    void merge(T value, T other);

    void write(T value, OutputSink sink) throws IOException;

    void writeBytes(T value, byte[] bytes, int offset, int limit, ByteDecoder.State state) throws IOException;
}
