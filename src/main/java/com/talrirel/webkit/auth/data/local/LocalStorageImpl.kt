/*
 * Keeps authentication data in two places. The access, refresh, host-go-ID and GTF tokens and the
 * serialized user profile list go through a HybridSecurePreferences instance, under the companion
 * key constants. The identity auth token and request headers live only in fields of this instance.
 * For each key, the save, get and clear calls share the same constant. Profile lists are converted
 * to and from JSON with the injected Gson on the IO dispatcher, so those two calls must be made
 * from a coroutine.
 */
package com.talrirel.webkit.auth.data.local

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.talrirel.webkit.auth.data.remote.models.UserProfile
import com.talrirel.webkit.persistence.storage.HybridSecurePreferences

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LocalStorageImpl(
    private val context: Context,
    private val gson: Gson
) : LocalStorage {

    /**
     * Held only in memory and never written to hybridSecurePreferences, so a new instance starts
     * with null, and clear() leaves this field as it is.
     */
    private var identityAuthTokenStore: String? = null
    /**
     * Starts empty, and saveHeadersData(null) resets it to an empty map, so getHeadersData never
     * returns null.
     */
    private var headersDataStore: Map<String, String> = emptyMap()


    /**
     * Built once per instance from the private companion constants. The context is not given to
     * the builder; it is passed into each put, get, remove and clear call instead.
     */
    private val hybridSecurePreferences: HybridSecurePreferences =
        HybridSecurePreferences.Builder()
            .sharedPrefsName(SHARED_PREFS_NAME)
            .aesKeyAlias(AES_KEY_ALIAS)
            .rsaKeyAlias(RSA_KEY_ALIAS)
            .encryptedAesPrefKey(ENCRYPTED_AES_PREF_KEY)
            .build()


    /**
     * The checked exceptions are declared for Java callers, since Kotlin callers are not forced to
     * catch them. Each persisted-token save carries this list, while the getters and clear methods
     * declare none.
     */
    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableKeyException::class, CertificateException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    override fun saveAccessToken(token: String?) {
        // Stored under ACCESS_TOKEN, the same key that getAccessToken and clearAccessToken use.
        hybridSecurePreferences.putString(context,ACCESS_TOKEN, token)
    }

    override fun getAccessToken(): String? {
        return hybridSecurePreferences.getString(context,ACCESS_TOKEN)
    }

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableKeyException::class, CertificateException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    override fun saveRefreshToken(token: String?) {
        hybridSecurePreferences.putString(context,REFRESH_TOKEN, token)
    }

    override fun getRefreshToken(): String? {
        return hybridSecurePreferences.getString(context,REFRESH_TOKEN)
    }

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableKeyException::class, CertificateException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    override fun saveHostGoIDToken(token: String?) {
        hybridSecurePreferences.putString(context,HOST_GO_ID_TOKEN, token)
    }

    override fun getHostGoIDToken(): String? {
        return hybridSecurePreferences.getString(context,HOST_GO_ID_TOKEN)
    }

    override fun saveIdentityAuthToken(token: String?) {
        identityAuthTokenStore = token
    }


    override fun getIdentityAuthToken(): String? {
        return identityAuthTokenStore
    }

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableKeyException::class, CertificateException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    override fun saveGTFToken(token: String?) {
        hybridSecurePreferences.putString(context,GTF_TOKEN, token)
    }

    override fun getGTFToken(): String? {
        return hybridSecurePreferences.getString(context,GTF_TOKEN)
    }

    override fun saveHeadersData(headers: Map<String, String>?) {
        // A null map is stored as emptyMap(), so callers can read headers without a null check.
        headersDataStore = headers ?: emptyMap()
    }

    override fun getHeadersData(): Map<String, String> {
        return headersDataStore
    }

    /**
     * Removes only GTF_TOKEN. The access, refresh and host-go-ID tokens stay stored.
     */
    override fun clearGTFToken() {
        hybridSecurePreferences.remove(context,GTF_TOKEN)
    }

    override suspend fun saveUserProfiles(profiles: List<UserProfile>?) {
        // Serialization and the write run on Dispatchers.IO, so the storage work does not block
        // the calling coroutine's thread.
        withContext(Dispatchers.IO) {
            val json = gson.toJson(profiles)
            hybridSecurePreferences.putString(context,USER_PROFILES, json)
        }
    }

    override suspend fun getUserProfiles(): List<UserProfile> {
        return withContext(Dispatchers.IO) {
            val json = hybridSecurePreferences.getString(context,USER_PROFILES)
            // Starts empty, so when nothing is stored under USER_PROFILES the result is an empty
            // list rather than null.
            val profiles = ArrayList<UserProfile>()
            if (json != null) {
                try {
                    // An anonymous TypeToken subclass keeps the List<UserProfile> element type
                    // that erasure would otherwise drop, so Gson builds UserProfile objects
                    // instead of generic maps.
                    val type = object : TypeToken<List<UserProfile>>() {}.type
                    profiles.addAll(gson.fromJson(json, type))
                } catch (e: JsonParseException) {
                    // Malformed stored data yields an empty list
                    e.message
                }
            }
            profiles
        }
    }

    override fun clearAccessToken() {
        hybridSecurePreferences.remove(context,ACCESS_TOKEN)
    }

    override fun clearRefreshToken() {
        hybridSecurePreferences.remove(context,REFRESH_TOKEN)
    }

    override fun clearUserProfiles() {
        hybridSecurePreferences.remove(context,USER_PROFILES)
    }

    override fun clearHostGoIdToken() {
        hybridSecurePreferences.remove(context,HOST_GO_ID_TOKEN)
    }

    /**
     * Clears the whole preferences store, which covers every persisted key, but does not reset
     * identityAuthTokenStore or headersDataStore.
     */
    override fun clear() {
        hybridSecurePreferences.clear(context)
    }

    companion object {
        private const val SHARED_PREFS_NAME = "hybrid_secure_prefs"
        private const val AES_KEY_ALIAS = "secure_aes_key"
        private const val RSA_KEY_ALIAS = "secure_rsa_key"
        private const val ENCRYPTED_AES_PREF_KEY = "encrypted_aes_key"

        /**
         * These key names are public so other code can refer to the same stored entries. The four
         * constants above only configure the preferences builder.
         */
        const val ACCESS_TOKEN = "access_token"
        const val REFRESH_TOKEN = "refresh_token"
        const val HOST_GO_ID_TOKEN = "host_go_id_token"
        const val GTF_TOKEN = "gtf_token"
        const val USER_PROFILES = "user_profiles"
    }
}
