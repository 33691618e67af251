/*
 * Authenticated cipher that puts a random 24-byte nonce in front of the output of a SivEngine
 * keyed at construction. encrypt writes the nonce and then lets the engine fill the rest of one
 * buffer. decrypt splits the nonce off again and gives the engine the remainder.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class NonceCipher implements AuthenticatedCipher {
    private final SivEngine engine;

    public NonceCipher(byte[] key) throws GeneralSecurityException {
        this.engine = new SivEngine(key);
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        int length = plaintext.length;
        // Size is the plaintext length plus 24 nonce bytes plus 16 extra bytes; for example, a
        // 10-byte plaintext yields a 50-byte array.
        ByteBuffer buffer = ByteBuffer.allocate(length + 24 + 16);
        byte[] nonce = NonceGenerator.generate(24);
        buffer.put(nonce);
        this.engine.encryptInto(buffer, nonce, plaintext, associatedData);
        return buffer.array();
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int length = ciphertext.length;
        // Input shorter than 40 bytes cannot hold a nonce plus the 16 extra bytes and is rejected.
        if (length >= 24 + 16) {
            length -= 24;
            byte[] nonce = Arrays.copyOf(ciphertext, 24);
            // The wrapped buffer starts at offset 24 and runs to the end of the array, so the
            // engine sees only what follows the nonce.
            ByteBuffer buffer = ByteBuffer.wrap(ciphertext, 24, length);
            return this.engine.decryptFrom(buffer, nonce, associatedData);
        } else {
            throw new GeneralSecurityException("ciphertext too short");
        }
    }
}
