/*
 * Stores strings in a private SharedPreferences file as Base64 of the IV followed by the AES-GCM
 * ciphertext. Each call resolves the key afresh through key. That is the key store key under
 * aesKeyAlias, created on first use, or, when any key store step throws, a software key kept as
 * Base64 under encryptedAesPrefKey in the same file. Values written with one key cannot be read
 * after a switch to the other, and getString then returns null.
 */
package com.talrirel.webkit.persistence.storage

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * SharedPreferences whose values are AES-GCM encrypted. The AES key lives in the Android key store
 * under aesKeyAlias; where no key store exists, a generated key is kept in the preferences under
 * encryptedAesPrefKey.
 */
class HybridSecurePreferences private constructor(
    private val sharedPrefsName: String,
    private val aesKeyAlias: String,
    private val rsaKeyAlias: String,
    private val encryptedAesPrefKey: String,
) {
    private fun prefs(context: Context) = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE)

    /**
     * Any exception in this block, from loading the key store to generating the key, sends control
     * to the preference-backed key below.
     */
    private fun key(context: Context): SecretKey = runCatching {
        val keyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }
        (keyStore.getKey(aesKeyAlias, null) as? SecretKey) ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE).run {
            init(
                KeyGenParameterSpec.Builder(aesKeyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
            generateKey()
        }
    }.getOrElse {
        val stored = prefs(context).getString(encryptedAesPrefKey, null)
        if (stored != null) {
            SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES")
        } else {
            // A 256-bit key is made once and saved; later fallbacks decode the saved copy.
            KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also {
                prefs(context).edit().putString(encryptedAesPrefKey, Base64.encodeToString(it.encoded, Base64.NO_WRAP)).apply()
            }
        }
    }

    /** A null value removes the key. */
    fun putString(context: Context, key: String, value: String?) {
        if (value == null) return remove(context, key)
        val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, key(context)) }
        // The cipher picks a fresh IV for each write. A 5-byte value gives 12 IV bytes, 5 cipher
        // bytes and a 16-byte tag: 33 bytes, stored as 44 Base64 characters.
        val data = cipher.iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        prefs(context).edit().putString(key, Base64.encodeToString(data, Base64.NO_WRAP)).apply()
    }

    /** Null when nothing is stored under the key or it can't be decrypted. */
    fun getString(context: Context, key: String): String? {
        val data = prefs(context).getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: return null
        // A wrong key or altered data makes doFinal throw, and that becomes null.
        return runCatching {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            // The first IV_SIZE bytes are read back as the IV, and the tag length is 128 bits,
            // matching the layout putString writes.
            cipher.init(Cipher.DECRYPT_MODE, key(context), GCMParameterSpec(128, data, 0, IV_SIZE))
            String(cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE), Charsets.UTF_8)
        }.getOrNull()
    }

    fun remove(context: Context, key: String) {
        prefs(context).edit().remove(key).apply()
    }

    /** Removes every value; the key stays so later writes can be read. */
    fun clear(context: Context) {
        val aesKey = prefs(context).getString(encryptedAesPrefKey, null)
        // The fallback key's entry is read first and written back in the same edit, so values
        // stored after clear use the same key.
        prefs(context).edit().clear().apply {
            aesKey?.let { putString(encryptedAesPrefKey, it) }
        }.apply()
    }

    /**
     * Defaults apply for any setter not called, so build works with none.
     */
    class Builder {
        private var sharedPrefsName = "hybrid_secure_prefs"
        private var aesKeyAlias = "secure_aes_key"
        private var rsaKeyAlias = "secure_rsa_key"
        private var encryptedAesPrefKey = "encrypted_aes_key"

        fun sharedPrefsName(name: String) = apply { sharedPrefsName = name }
        fun aesKeyAlias(alias: String) = apply { aesKeyAlias = alias }
        fun rsaKeyAlias(alias: String) = apply { rsaKeyAlias = alias }
        fun encryptedAesPrefKey(key: String) = apply { encryptedAesPrefKey = key }
        fun build() = HybridSecurePreferences(sharedPrefsName, aesKeyAlias, rsaKeyAlias, encryptedAesPrefKey)
    }

    private companion object {
        const val KEY_STORE = "AndroidKeyStore"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_SIZE = 12
    }
}
