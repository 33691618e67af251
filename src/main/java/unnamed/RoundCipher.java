/*
 * Encrypts or decrypts one 64-bit block, held as two 32-bit halves, with Feistel rounds driven by
 * subkeys and four 256-entry S-boxes. For decryption the subkey array is reversed in place before
 * the rounds and restored before returning.
 */
package unnamed;

public final class RoundCipher {
    private static void reverseKey(int[] subkeys) {
        // In-place swap from both ends; the middle entry of an odd-length array stays where it is.
        for (int i = 0; i < subkeys.length / 2; i++) {
            int tmp = subkeys[i];
            subkeys[i] = subkeys[(subkeys.length - i) - 1];
            subkeys[(subkeys.length - i) - 1] = tmp;
        }
    }

    // Feistel rounds over one 64-bit block; with encrypt false the subkeys run in reverse order.
    public static void processBlock(int left, int right, boolean encrypt, int rounds, int[] subkeys, int[][] sBoxes, int[] out) {
        if (!encrypt) {
            reverseKey(subkeys);
        }
        for (int round = 0; round < rounds; round++) {
            int mixed = left ^ subkeys[round];
            // Round function: add the first two S-box lookups, XOR the third, add the fourth; int
            // addition wraps modulo 2^32.
            int partial = sBoxes[0][mixed >>> 24] + sBoxes[1][(mixed >>> 16) & 255];
            left = right ^ ((sBoxes[2][(mixed >>> 8) & 255] ^ partial) + sBoxes[3][mixed & 255]);
            right = mixed;
        }
        // The last two subkeys whiten the output. With rounds + 2 subkeys, for example 18 for 16
        // rounds, no subkey is used twice.
        int outRight = left ^ subkeys[subkeys.length - 2];
        int outLeft = right ^ subkeys[subkeys.length - 1];
        if (!encrypt) {
            reverseKey(subkeys);
        }
        out[0] = outLeft;
        out[1] = outRight;
    }
}
