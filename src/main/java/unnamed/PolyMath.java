/*
 * Computes a 16-byte Poly1305 tag from a 32-byte key. The first 16 key bytes, clamped, form the
 * multiplier r, and the last 16 form the addend s. Each 16-byte block is added into an accumulator
 * of five 26-bit limbs, which is then multiplied by r modulo 2^130 - 5. At the end the accumulator
 * is fully reduced and s is added modulo 2^128.
 */
package unnamed;

import java.util.Arrays;

public final class PolyMath {
    /**
     * Reads four bytes little-endian as an unsigned value; bytes 01 02 03 04 give 0x04030201.
     */
    private static long readUnsigned32(byte[] bytes, int offset) {
        byte b0 = bytes[offset];
        byte b1 = bytes[offset + 1];
        byte b2 = bytes[offset + 2];
        return ((bytes[offset + 3] & 0xff) << 24 | (b0 & 0xff | (b1 & 0xff) << 8 | (b2 & 0xff) << 16)) & 0xffffffffL;
    }

    private static void writeUnsigned32(byte[] bytes, long value, int offset) {
        long value2 = value;
        for (int i = 0; i < 4; i++) {
            bytes[offset + i] = (byte) ((int) (value2 & 255));
            value2 >>= 8;
        }
    }

    private static void loadBlock(byte[] block, byte[] input, int offset) {
        // A full block gets a 1 at index 16, the 2^128 bit. A shorter tail gets the 1 right after
        // its data and zeros up to index 16; a 4-byte tail, for example, sets index 4 and leaves
        // index 16 at 0.
        int blockLength = Math.min(16, input.length - offset);
        System.arraycopy(input, offset, block, 0, blockLength);
        block[blockLength] = 1;
        if (blockLength != 16) {
            Arrays.fill(block, blockLength + 1, block.length, (byte) 0);
        }
    }

    public static byte[] authenticate(byte[] key, byte[] message) {
        int keyLength = key.length;
        // Overlapping reads shifted by 2, 4, 6 and 8 bits split the first 16 key bytes into 26-bit
        // limbs, and the masks clear the bits Poly1305 requires clamped.
        long r0 = readUnsigned32(key, 0) & 0x3ffffffL;
        long r1 = readUnsigned32(key, 3) >> 2 & 0x3ffff03L;
        long r2 = readUnsigned32(key, 6) >> 4 & 0x3ffc0ffL;
        long r3 = readUnsigned32(key, 9) >> 6 & 0x3f03fffL;
        long r4 = readUnsigned32(key, 12) >> 8 & 0xfffffL;
        // Because 2^130 is congruent to 5 modulo the prime, products that spill past the top limb
        // wrap around multiplied by 5.
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        byte[] block = new byte[17];
        long h2 = 0L;
        int offset = 0;
        long h1 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        while (offset < message.length) {
            loadBlock(block, message, offset);
            long t0 = h0 + (readUnsigned32(block, 0) & 0x3ffffffL);
            long t1 = h1 + (readUnsigned32(block, 3) >> 2 & 0x3ffffffL);
            long t2 = h2 + (readUnsigned32(block, 6) >> 4 & 0x3ffffffL);
            long t3 = h3 + (readUnsigned32(block, 9) >> 6 & 0x3ffffffL);
            long t4 = h4 + (readUnsigned32(block, 12) >> 8 & 0x3ffffffL | block[16] << 24);
            // Schoolbook product of accumulator and r; each limb's carry above 26 bits moves to
            // the next limb, and the top carry re-enters limb 0 times 5.
            long d0 = t0 * r0 + t1 * s4 + t2 * s3 + t3 * s2 + r1 * 5L * t4;
            long d1 = t0 * r1 + t1 * r0 + t2 * s4 + t3 * s3 + t4 * s2 + (d0 >> 26);
            long d2 = t0 * r2 + t1 * r1 + t2 * r0 + t3 * s4 + t4 * s3 + (d1 >> 26);
            long d3 = t0 * r3 + t1 * r2 + t2 * r1 + t3 * r0 + t4 * s4 + (d2 >> 26);
            long d4 = t0 * r4 + t1 * r3 + t2 * r2 + t3 * r1 + t4 * r0 + (d3 >> 26);
            long c0 = (d0 & 0x3ffffffL) + (d4 >> 26) * 5L;
            h1 = (d1 & 0x3ffffffL) + (c0 >> 26);
            offset += 16;
            h2 = d2 & 0x3ffffffL;
            h3 = d3 & 0x3ffffffL;
            h4 = d4 & 0x3ffffffL;
            h0 = c0 & 0x3ffffffL;
        }
        long c2 = h2 + (h1 >> 26);
        long f2 = c2 & 0x3ffffffL;
        long c3 = h3 + (c2 >> 26);
        long f3 = c3 & 0x3ffffffL;
        long c4 = h4 + (c3 >> 26);
        long f4 = c4 & 0x3ffffffL;
        long c0 = h0 + (c4 >> 26) * 5L;
        long f0 = c0 & 0x3ffffffL;
        long f1 = (h1 & 0x3ffffffL) + (c0 >> 26);
        // g is h + 5 - 2^130. Choosing g when it is non-negative reduces h below 2^130 - 5 without
        // a branch.
        long g0 = f0 + 5L;
        long g1 = (g0 >> 26) + f1;
        long g2 = f2 + (g1 >> 26);
        long g3 = f3 + (g2 >> 26);
        long g4 = f4 + (g3 >> 26) - 67108864L;
        // all ones when the reduced value stays below the modulus
        long keepH = g4 >> 63;
        long keepG = ~keepH;
        long h1Final = f1 & keepH | g1 & 0x3ffffffL & keepG;
        long h2Final = g2 & 0x3ffffffL & keepG | f2 & keepH;
        long h3Final = g3 & 0x3ffffffL & keepG | f3 & keepH;
        // Repacks the limbs into 32-bit words and adds s, carrying each overflow into the next
        // word; dropping the last carry gives addition modulo 2^128.
        long w0 = ((f0 & keepH | g0 & 0x3ffffffL & keepG | h1Final << 26) & 0xffffffffL) + readUnsigned32(key, 16);
        long w1 = ((h1Final >> 6 | h2Final << 20) & 0xffffffffL) + readUnsigned32(key, 20) + (w0 >> 32);
        long w2 = ((h2Final >> 12 | h3Final << 14) & 0xffffffffL) + readUnsigned32(key, 24) + (w1 >> 32);
        long pad3 = readUnsigned32(key, 28);
        byte[] mac = new byte[16];
        writeUnsigned32(mac, w0 & 0xffffffffL, 0);
        writeUnsigned32(mac, w1 & 0xffffffffL, 4);
        writeUnsigned32(mac, w2 & 0xffffffffL, 8);
        writeUnsigned32(mac, (((g4 & keepG | f4 & keepH) << 8 | h3Final >> 18) & 0xffffffffL) + pad3 + (w2 >> 32) & 0xffffffffL, 12);
        return mac;
    }
}
