package unnamed;

import java.util.Arrays;

/**
 * Wrap byte array with equals and hashCodes methods.
 */
public final class BytesWrapper {
    public final byte[] bytes;

    /**
     * Construct a Bytes object containing the content of a byte array.
     *
     * @param buffer the buffer to copy.
     * @param length the number of bytes to copy.
     */
    public BytesWrapper(byte[] buffer, int length) {
        // Copies the first length bytes, so later writes to buffer do not change equality. A
        // length above buffer.length throws.
        this.bytes = new byte[length];
        System.arraycopy(buffer, 0, this.bytes, 0, length);
    }

    @Override
    public final boolean equals(Object o) {
        // Null and other types are never equal.
        if (!(o instanceof BytesWrapper)) {
            return false;
        }
        BytesWrapper other = (BytesWrapper) o;
        return Arrays.equals(other.bytes, this.bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public final String toString() {
        return "Bytes(" + BytesFormat.format(bytes) + ")";
    }
}
