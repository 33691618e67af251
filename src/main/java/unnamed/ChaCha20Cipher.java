/*
 * ChaCha20 form with a 12-byte nonce, which builds the 16-word block state from the key, a block
 * counter and three nonce words.
 */
package unnamed;

import java.security.InvalidKeyException;

public final class ChaCha20Cipher extends ChaCha20Base {

    public ChaCha20Cipher(byte[] key, int counter) throws InvalidKeyException {

        super(key, counter);
    }

    @Override
    public final int nonceSize() {
        return 12;
    }

    @Override
    public final int[] createState(int[] k, int n) {

        if (k.length != 3) {

            // The shift turns words into bits, so a two-word nonce is reported as 64-bit.
            Object[] args = new Object[]{k.length << 5};
            throw new IllegalArgumentException(String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", args));
        } else {
            // Words 0-11 come from the key setup, word 12 is the counter, 13-15 the nonce.
            int[] state = new int[16];
            ChaChaStateSetup.loadKey(state, key);
            state[12] = n;
            // The nonce words fill the last three slots, indices 13, 14 and 15.
            System.arraycopy(k, 0, state, 13, k.length);
            return state;
        }
    }
}
