/*
 * Envelope encryption. Encrypting obtains key bytes from the stored key data, wraps them with the
 * key-encryption AEAD, encrypts the payload with an AEAD built from those key bytes, and prefixes
 * the output with the wrapped key and its length. Decrypting parses that layout, unwraps the key,
 * rebuilds the AEAD and decrypts. Malformed input surfaces as GeneralSecurityException.
 */
package unnamed;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class dismissPopupMenus implements MenuDialogHelper {
    /**
     * Associated data used for both wrapping and unwrapping the data key, so both directions agree
     * on it.
     */
    private static final byte[] EMPTY_AAD = new byte[0];
    private final getDefaultActivity keyData;
    private final MenuDialogHelper keyAead;

    public dismissPopupMenus(getDefaultActivity masterKey, MenuDialogHelper keyEncryptionAead) {
        this.keyData = masterKey;
        this.keyAead = keyEncryptionAead;
    }

    @Override
    public byte[] ICustomTabsCallbackStub(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] key = MenuItemImpl1.asBinder(this.keyData).write();
        byte[] wrappedKey = this.keyAead.ICustomTabsCallbackStub(key, EMPTY_AAD);
        MenuDialogHelper aead = MenuItemImpl1.ICustomTabsCallbackStub(this.keyData.typeUrl_, key, MenuDialogHelper.class);
        byte[] ciphertext = aead.ICustomTabsCallbackStub(plaintext, associatedData);
        // Output layout: a 4-byte big-endian wrapped-key length, then the wrapped key, then the
        // ciphertext. Example: a 40-byte wrapped key and a 30-byte ciphertext give 4+40+30 = 74
        // bytes, starting 00 00 00 28.
        return ByteBuffer.allocate(4 + wrappedKey.length + ciphertext.length).putInt(wrappedKey.length).put(wrappedKey).put(ciphertext).array();
    }

    @Override
    public byte[] asInterface(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        try {
            ByteBuffer buffer = ByteBuffer.wrap(ciphertext);
            // Input shorter than 4 bytes makes getInt throw BufferUnderflowException, which is
            // converted below.
            int encryptedKeyLen = buffer.getInt();
            // Rejects zero or negative lengths and lengths beyond the bytes after the prefix. For
            // example, a 74-byte input allows at most 70, and exactly 70 leaves an empty
            // ciphertext that is still passed on.
            if (encryptedKeyLen <= 0 || encryptedKeyLen > ciphertext.length - 4) {
                throw new GeneralSecurityException("invalid ciphertext");
            } else {
                byte[] encryptedKey = new byte[encryptedKeyLen];
                buffer.get(encryptedKey, 0, encryptedKeyLen);
                byte[] ct = new byte[buffer.remaining()];
                buffer.get(ct, 0, buffer.remaining());
                byte[] key = this.keyAead.asInterface(encryptedKey, EMPTY_AAD);
                MenuDialogHelper aead = MenuItemImpl1.ICustomTabsCallbackStub(this.keyData.typeUrl_, key, MenuDialogHelper.class);
                return aead.asInterface(ct, associatedData);
            }
        } catch (IndexOutOfBoundsException | BufferUnderflowException | NegativeArraySizeException e) {
            throw new GeneralSecurityException("invalid ciphertext", e);
        }
    }
}
