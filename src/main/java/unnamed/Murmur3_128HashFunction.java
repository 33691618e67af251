/*
 * Murmur3 128-bit hash function keyed by an int seed, with MURMUR3_128 as the shared seed-0
 * instance. newHasher returns a Murmur3Hasher whose two 64-bit state halves both start at the
 * seed. processBlock consumes exactly 16 bytes per call, processTail accepts 1 to 15 leftover
 * bytes, and finishHash turns the state into a 16-byte result. equals and hashCode depend only on
 * the seed, so instances with equal seeds are interchangeable.
 */
package unnamed;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class Murmur3_128HashFunction extends BaseHashFunction implements Serializable {
    static final HashFunction MURMUR3_128 = new Murmur3_128HashFunction(0);
    private final int seed;

    static {
        new Murmur3_128HashFunction(HashSeed.SEED);
    }

    @Override
    public final String toString() {
        int i = this.seed;
        return new StringBuilder(32).append("Hashing.murmur3_128(").append(i).append(")").toString();
    }

    private Murmur3_128HashFunction(int i) {
        this.seed = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Murmur3_128HashFunction) {
            Murmur3_128HashFunction murmur3_128HashFunction = (Murmur3_128HashFunction) obj;
            return this.seed == murmur3_128HashFunction.seed;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getClass().hashCode() ^ this.seed;
    }

    @Override
    public final HashBuilder newHasher() {
        return new Murmur3Hasher(this.seed);
    }

    static final class Murmur3Hasher extends BlockHasher {
        /**
         * h1 and h2 are the running state halves; length counts every byte consumed, tail
         * included, and is mixed in at the end.
         */
        private long h1;
        private long h2;
        private int length;

        Murmur3Hasher(int i) {
            super((byte) 0);
            this.h1 = i;
            this.h2 = i;
            this.length = 0;
        }

        @Override
        protected final void processBlock(ByteBuffer byteBuffer) {
            // Reads two longs, 16 bytes, in the buffer's current byte order, advancing its
            // position.
            long k1 = byteBuffer.getLong();
            long k2 = byteBuffer.getLong();
            this.h1 ^= Long.rotateLeft(k1 * (-8663945395140668459L), 31) * 5545529020109919103L;
            long rotateLeft = Long.rotateLeft(this.h1, 27);
            // The k2 mix below uses this pre-update h2, while the add after it uses the h1 just
            // computed; reordering these steps changes every hash.
            long h2 = this.h2;
            this.h1 = ((rotateLeft + h2) * 5) + 1390208809;
            long h1 = this.h1;
            this.h2 = Long.rotateLeft((Long.rotateLeft(k2 * 5545529020109919103L, 33) * (-8663945395140668459L)) ^ h2, 31);
            this.h2 = ((this.h2 + h1) * 5) + 944331445;
            this.length += 16;
        }

        @Override
        protected final void processTail(ByteBuffer byteBuffer) {
            long k1 = 0;
            long k2 = 0;
            this.length += byteBuffer.remaining();
            int remaining = byteBuffer.remaining();
            // Cases fall through on purpose. For 1 to 7 bytes only k1 is built, with byte i at bit
            // 8*i. For 9 to 15, bytes from index 8 up build k2 the same way, then case 8 reads the
            // first eight bytes as one long into k1. Example: 11 bytes set k2 from bytes 10, 9 and
            // 8 at shifts 16, 8 and 0, then k1 from bytes 0 to 7. Zero or more than 15 bytes reach
            // the AssertionError.
            switch (remaining) {
                case 7:
                    k1 ^= ((long) (byteBuffer.get(6) & 255)) << 48;
                case 6:
                    k1 ^= ((long) (byteBuffer.get(5) & 255)) << 40;
                case 5:
                    k1 ^= ((long) (byteBuffer.get(4) & 255)) << 32;
                case 4:
                    k1 ^= ((long) (byteBuffer.get(3) & 255)) << 24;
                case 3:
                    k1 ^= ((long) (byteBuffer.get(2) & 255)) << 16;
                case 2:
                    k1 ^= ((long) (byteBuffer.get(1) & 255)) << 8;
                case 1:
                    k1 ^= byteBuffer.get(0) & 255;
                    break;
                case 15:
                    k2 ^= ((long) (byteBuffer.get(14) & 255)) << 48;
                case 14:
                    k2 ^= ((long) (byteBuffer.get(13) & 255)) << 40;
                case 13:
                    k2 ^= ((long) (byteBuffer.get(12) & 255)) << 32;
                case 12:
                    k2 ^= ((long) (byteBuffer.get(11) & 255)) << 24;
                case 11:
                    k2 ^= ((long) (byteBuffer.get(10) & 255)) << 16;
                case 10:
                    k2 ^= ((long) (byteBuffer.get(9) & 255)) << 8;
                case 9:
                    k2 ^= byteBuffer.get(8) & 255;
                case 8:
                    k1 = byteBuffer.getLong();
                    break;
                default:
                    throw new AssertionError("Should never get here.");
            }
            // Unlike processBlock, the tail only XORs the mixed words in, with no rotate-and-add
            // step; with 7 or fewer bytes k2 is zero and h2 is left unchanged.
            this.h1 ^= Long.rotateLeft(k1 * (-8663945395140668459L), 31) * 5545529020109919103L;
            this.h2 = (Long.rotateLeft(k2 * 5545529020109919103L, 33) * (-8663945395140668459L)) ^ this.h2;
        }

        @Override
        protected final HashResult finishHash() {
            long total = this.length;
            // Mixes the total byte count into both halves, then cross-adds them so each depends on
            // the other before finalization.
            long h2 = this.h2 ^ total;
            long h1 = (this.h1 ^ total) + h2;
            h2 += h1;
            // 64-bit finalization mix of both halves
            h1 = (h1 ^ h1 >>> 33) * -49064778989728563L;
            h1 = (h1 ^ h1 >>> 33) * -4265267296055464877L;
            h1 ^= h1 >>> 33;
            h2 = (h2 ^ h2 >>> 33) * -49064778989728563L;
            h2 = (h2 ^ h2 >>> 33) * -4265267296055464877L;
            h2 ^= h2 >>> 33;
            // The final halves are written back into the fields, so a second call would mix
            // already-finished state and give a different result.
            this.h1 = h1 + h2;
            this.h2 = h2 + this.h1;
            // The output is h1 then h2, each stored little-endian, giving 16 bytes.
            ByteBuffer wrap = ByteBuffer.wrap(new byte[16]);
            return HashResult.fromBytes(wrap.order(ByteOrder.LITTLE_ENDIAN).putLong(this.h1).putLong(this.h2).array());
        }
    }
}
