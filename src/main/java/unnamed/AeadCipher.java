/*
 * Builds authenticated encryption from an unauthenticated cipher and a MAC, in encrypt-then-MAC
 * order. Encryption runs the cipher, then computes a tag over the associated data, the ciphertext
 * and the associated data's length in bits as an 8-byte big-endian long, and appends the tag to
 * the ciphertext. Decryption splits off the last tagSize bytes, recomputes the same MAC input, and
 * decrypts only after verifyMac returns.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class AeadCipher implements AeadPrimitive  {
    private final UnauthenticatedCipher cipher;
    private final MacPrimitive mac;
    private final int tagSize;

    public AeadCipher(UnauthenticatedCipher cipher, MacPrimitive mac, int tagSize) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagSize = tagSize;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] aad) throws GeneralSecurityException {
        byte[] ciphertext = this.cipher.encrypt(plaintext);
        if (aad == null) {
            aad = new byte[0];
        }

        // The bit-length suffix fixes where aad ends. With a 5-byte aad it is 40, stored as seven
        // zero bytes then 0x28.
        byte[] encryptedAad = ByteArrays.concat(aad, ciphertext, Arrays.copyOf(ByteBuffer.allocate(8).putLong((long)aad.length * 8L).array(), 8));
        byte[] tag = this.mac.computeMac(encryptedAad);
        return ByteArrays.concat(ciphertext, tag);
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] aad) throws GeneralSecurityException {
        // A ciphertext exactly tagSize long passes this check and yields an empty ciphertextNoTag.
        if (ciphertext.length < this.tagSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        else {
            byte[] ciphertextNoTag = Arrays.copyOfRange(ciphertext, 0, ciphertext.length - this.tagSize);
            byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - this.tagSize, ciphertext.length);
            if (aad == null) {
               aad = new byte[0];
            }

            byte[] encryptedAad = ByteArrays.concat(aad, ciphertextNoTag, Arrays.copyOf(ByteBuffer.allocate(8).putLong((long)aad.length * 8L).array(), 8));
            this.mac.verifyMac(tag, encryptedAad);
            return this.cipher.decrypt(ciphertextNoTag);
        }
    }
}
