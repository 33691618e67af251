/*
 * Represents a hash result held as bytes, with equality, hash code and lowercase hex text all
 * derived from those bytes. Subclasses supply asBytes, asInt, bits and bytesEqual. The base class
 * reads raw bytes through getBytes, which BytesValue overrides to return its own array, so equals,
 * hashCode and toString skip the copy that asBytes makes. fromBytes wraps an array in BytesValue.
 */
package unnamed;

import java.io.Serializable;

public abstract class HashValue {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public abstract byte[] asBytes();

    public abstract int asInt();

    byte[] getBytes() {
        return asBytes();
    }

    public abstract int bits();

    abstract boolean bytesEqual(HashValue hashValue);

    HashValue() {
    }

    static HashValue fromBytes(byte[] bytes) {
        return new BytesValue(bytes);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof HashValue)) {
            return false;
        }
        HashValue hashValue = (HashValue) obj;
        // Two values are equal only when their bit lengths match and bytesEqual agrees.
        if (bits() == hashValue.bits() && bytesEqual(hashValue)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // With 32 or more bits, asInt gives the hash code. Shorter values pack their bytes
        // little-endian, so bytes {0x01, 0x02} give 0x0201.
        if (bits() >= 32) {
            return asInt();
        }
        byte[] bytes = getBytes();
        int hash = bytes[0] & 255;
        for (int i = 1; i < bytes.length; i++) {
            hash |= (bytes[i] & 255) << (i << 3);
        }
        return hash;
    }

    public final String toString() {
        byte[] bytes = getBytes();
        StringBuilder sb = new StringBuilder(bytes.length << 1);
        for (byte b : bytes) {
            // Each byte becomes two hex digits, high nibble first; masking with 15 drops the sign
            // bits, so byte -1 prints as ff.
            sb.append(HEX_DIGITS[(b >> 4) & 15]);
            sb.append(HEX_DIGITS[b & 15]);
        }
        return sb.toString();
    }

    static final class BytesValue extends HashValue implements Serializable {
        private byte[] bytes;

        // Keeps the given array without copying it.
        BytesValue(byte[] bytes) {
            this.bytes = bytes;
        }

        public final int bits() {
            // Eight bits per stored byte, so a 16-byte array reports 128.
            return this.bytes.length << 3;
        }

        public final byte[] asBytes() {
            // Hands out a copy, so changes made by the caller do not reach the stored bytes.
            return (byte[]) this.bytes.clone();
        }

        public final int asInt() {
            byte[] bytes = this.bytes;
            boolean z = true;
            if (!(bytes.length >= 4)) {
                z = false;
            }
            int length = bytes.length;
            // asInt needs at least four bytes and throws IllegalStateException otherwise; only the
            // first four are read.
            if (!z) {
                throw new IllegalStateException(LenientFormat.format("HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", Integer.valueOf(length)));
            }
            byte b0 = bytes[0];
            byte b1 = bytes[1];
            byte b2 = bytes[2];
            // Little-endian: bytes {1, 2, 3, 4} give 0x04030201.
            return (bytes[3] & 255) << 24 | (b0 & 255) | ((b1 & 255) << 8) | ((b2 & 255) << 16);
        }

        final byte[] getBytes() {
            return this.bytes;
        }

        final boolean bytesEqual(HashValue hashValue) {
            if (this.bytes.length != hashValue.getBytes().length) {
                return false;
            }
            // Every byte is compared without stopping at the first mismatch, so equal-length
            // inputs always take the same number of steps.
            boolean z = true;
            int i = 0;
            while (true) {
                byte[] bytes = this.bytes;
                if (i >= bytes.length) {
                    return z;
                }
                z &= bytes[i] == hashValue.getBytes()[i];
                i++;
            }
        }
    }
}
