/*
 * Keeps one RSA key pair under a fixed alias in the Android keystore, which is opened on first
 * use. ensureRsaKey creates the pair if it is missing and reports the result as a code. decrypt
 * uses the private key for PKCS#1 decryption and needs that key to exist already.
 */
package unnamed

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import javax.crypto.Cipher

object RsaKeyStore {
    /**
     * The keystore is opened once, on first access, and every method here shares it.
     */
    private val keyStoreLazy = lazy(KeyStoreLoader)

    @JvmStatic
    fun keyStore(): KeyStore = keyStoreLazy.value

    // Returns 2 if the key already exists, 1 if it was generated, 0 on failure.
    @JvmStatic
    fun ensureRsaKey(): Int = try {
        if (keyStoreLazy.value.containsAlias("rsa_alias")) 2
        else {
            val generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
            generator.initialize(
                KeyGenParameterSpec.Builder(
                    "rsa_alias",
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setKeySize(2048)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .build()
            )
            // The key pair is saved in the keystore under the alias, so the returned object is not
            // kept.
            generator.generateKeyPair()
            1
        }
    } catch (exception: Exception) {
        // Any failure, including loading the keystore, returns 0 instead of throwing.
        exception.printStackTrace()
        0
    }

    /**
     * A missing key, a bad payload or any other failure returns an empty array instead of
     * throwing.
     */
    @JvmStatic
    fun decrypt(payload: ByteArray): ByteArray = runCatching {
        val privateKey = keyStoreLazy.value.getKey("rsa_alias", null) as? PrivateKey
            ?: throw IllegalStateException("RSA private key unavailable")
        Cipher.getInstance("RSA/ECB/PKCS1Padding").apply {
            init(Cipher.DECRYPT_MODE, privateKey)
        }.doFinal(payload)
    }.getOrDefault(ByteArray(0))
}
