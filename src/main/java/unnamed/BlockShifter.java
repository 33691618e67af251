/*
 * Shifts a 16-byte block left one bit as a single big-endian 128-bit number and folds the lost top
 * bit back in.
 */
package unnamed;

public final class BlockShifter {
    public static byte[] shiftLeftWithReduction(byte[] block) {
        if (block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] result = new byte[16];
        for (int i = 0; i < 16; i++) {
            result[i] = (byte) (block[i] << 1);
            // Bit 0 of each byte takes the top bit of the next byte; byte 15 has none.
            if (i < 15 && (block[i + 1] & 128) == 128) {
                result[i] = (byte) (result[i] | 1);
            }
        }
        // A set top bit in byte 0 XORs 135 into the last byte.
        result[15] = (byte) (result[15] ^ ((block[0] & 128) == 128 ? 135 : 0));
        return result;
    }
}
