/*
 * Encrypts and decrypts strings with AES, using a key derived from a text key and carrying
 * ciphertext as Base64 text. Both methods stretch or cut the key string to 16 characters the same
 * way, so text encrypted with one key string decrypts only with that same string. Encryption
 * returns single-line Base64, which decryption accepts. Each caught crypto exception is printed
 * and rethrown unchanged, so callers still see the original failure.
 */
package unnamed

import android.util.Base64
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec
import kotlin.math.ceil

internal class AesCipher {

    companion object {

        @JvmStatic
        fun encrypt(key: String, data: String): String {
            try {
                val keySize = 16
                // Counts the copies needed to reach 16 characters, rounded up: a 5-character key
                // gives ceil(16/5) = 4 copies, 20 characters, cut to the first 16, and a key of 16
                // or more characters gives 1 copy; with an empty key the substring call throws.
                val ratio = ceil(keySize.toDouble() / key.length).toInt()
                val keyStr = key.repeat(ratio).substring(0, keySize)
                // The bytes are UTF-8, so non-ASCII characters give more than 16 bytes, and init
                // rejects any length other than 16, 24 or 32 with InvalidKeyException.
                val keyBytes = keyStr.toByteArray()
                val skeySpec = SecretKeySpec(keyBytes, "AES")
                // The bare algorithm name leaves mode and padding to the provider's default.
                val cipher = Cipher.getInstance("AES")
                val mode = Cipher.ENCRYPT_MODE
                cipher.init(mode, skeySpec)

                val encryptedByte = cipher.doFinal(data.toByteArray())
                // Base64.DEFAULT inserts line breaks into longer output; removing them gives one
                // line, and decode still reads it.
                return String(Base64.encode(encryptedByte, Base64.DEFAULT)).replace("\n", "")
            } catch (e: NoSuchPaddingException) {
                e.printStackTrace()
                // Rethrowing keeps the original exception type for callers; printing the stack
                // trace is the only thing added.
                throw e
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                throw e
            } catch (e: InvalidKeyException) {
                e.printStackTrace()
                throw e
            } catch (e: BadPaddingException) {
                e.printStackTrace()
                throw e
            } catch (e: IllegalBlockSizeException) {
                e.printStackTrace()
                throw e
            }
        }

        @JvmStatic
        fun decrypt(key: String, data: String): String {
            try {
                val keySize = 16
                val ratio = ceil(keySize.toDouble() / key.length).toInt()
                val keyStr = key.repeat(ratio).substring(0, keySize)
                val keyBytes = keyStr.toByteArray()
                val skeySpec = SecretKeySpec(keyBytes, "AES")
                val cipher = Cipher.getInstance("AES")
                val mode = Cipher.DECRYPT_MODE
                cipher.init(mode, skeySpec)

                // A wrong key or corrupted ciphertext usually fails as BadPaddingException;
                // malformed Base64 throws IllegalArgumentException, which none of the catch blocks
                // handle, and the plaintext bytes are read back as UTF-8.
                return String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)))
            } catch (e: NoSuchPaddingException) {
                e.printStackTrace()
                throw e
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                throw e
            } catch (e: InvalidKeyException) {
                e.printStackTrace()
                throw e
            } catch (e: BadPaddingException) {
                e.printStackTrace()
                throw e
            } catch (e: IllegalBlockSizeException) {
                e.printStackTrace()
                throw e
            }
        }
    }
}
