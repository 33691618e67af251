/*
 * Configures CipherStorage for AES in GCM mode without padding, supplying the cipher, its
 * parameter spec, a fixed key string and the IV length.
 */
package unnamed;

import android.content.Context;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

public final class AesGcmSession extends CipherStorage {
    public AesGcmSession(Context context, StorageOptions options) throws Exception {
        super(context, options);
    }

    @Override // unnamed.CipherStorage
    protected final Cipher createCipher() throws Exception {
        return Cipher.getInstance("AES/GCM/NoPadding");
    }

    @Override // unnamed.CipherStorage
    protected final AlgorithmParameterSpec createParameterSpec(byte[] iv) {
        // 128 is the authentication tag length in bits, so each ciphertext carries a 16-byte tag.
        return new GCMParameterSpec(128, iv);
    }

    @Override // unnamed.CipherStorage
    protected final String getKeyString() {
        return "VGhpcyBpcyB0aGUga2V5IGZvcihBIHNlY3XyZZBzdG9yYWdlIEFFUyBLZXkK";
    }

    @Override // unnamed.CipherStorage
    protected final int getIvLength() {
        // 12 bytes is the 96-bit nonce size GCM uses directly.
        return 12;
    }
}
