/*
 * Holds an AES key built from raw bytes and hands out per-thread AES/GCM/NoPadding ciphers, plus a
 * matching parameter spec for a given IV. The constructor checks a compatibility flag, then
 * validates the key length, then wraps the bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmCipher {
    private static FipsSupport.Compatibility requiresBoringCrypto = FipsSupport.Compatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
    /**
     * Each thread gets its own Cipher on its first get(), because a Cipher carries per-operation
     * state.
     */
    public static final ThreadLocal<Cipher> CIPHER = new ThreadLocal<Cipher>() {
        @Override
        protected final Cipher initialValue() {
            return createCipher();
        }

        private static Cipher createCipher() {
            try {
                return CryptoEngines.CIPHER.policy.getInstance("AES/GCM/NoPadding");
            } catch (GeneralSecurityException e) {
                // initialValue cannot throw checked exceptions, so the lookup failure is wrapped.
                throw new IllegalStateException(e);
            }
        }
    };
    public final SecretKey secretKey;
    public final boolean enabled;

    public AesGcmCipher(byte[] key) throws GeneralSecurityException {
        if (!requiresBoringCrypto.isCompatible()) {
            throw new GeneralSecurityException("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
        }
        KeyValidators.validateAesKeySize(key.length);
        this.secretKey = new SecretKeySpec(key, "AES");
        this.enabled = true;
    }

    public static AlgorithmParameterSpec createParameterSpec(byte[] iv) throws GeneralSecurityException {
        int length = iv.length;
        Number apiLevel = PlatformInfo.getApiLevel();
        // Old platform levels only accept a plain IV spec.
        if (apiLevel == null || apiLevel.intValue() > 19) {
            // Tag length is 128 bits and the whole IV is used; a null API level also takes this
            // path.
            return new GCMParameterSpec(128, iv, 0, length);
        }
        return new IvParameterSpec(iv, 0, length);
    }
}
