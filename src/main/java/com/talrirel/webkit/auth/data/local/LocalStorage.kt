/*
 * Defines the storage layer that LocalDataRepositoryImpl forwards every call to. It mirrors that
 * repository's methods almost one to one, with clear() standing behind logout. The access,
 * refresh, host GoID and GTF token saves declare keystore and cipher exceptions, while headers,
 * profiles and the identity auth token save do not. Profile reads and writes are suspend
 * functions.
 */
package com.talrirel.webkit.auth.data.local

import com.talrirel.webkit.auth.data.remote.models.UserProfile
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

/**
 * Any implementation is the real source of the null, exception and threading behaviour seen
 * through the repository.
 */
interface LocalStorage {
    fun getAccessToken(): String?
    fun getRefreshToken(): String?
    fun getHostGoIDToken(): String?
    fun getGTFToken(): String?
    fun getIdentityAuthToken(): String?
    suspend fun getUserProfiles(): List<UserProfile>
    /**
     * Must return a non-null map, because the repository passes it straight through as Map<String,
     * String>.
     */
    fun getHeadersData(): Map<String, String>

    /**
     * These checked exceptions reach Java callers of both this interface and the repository.
     */
    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableKeyException::class, CertificateException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    fun saveAccessToken(value: String?)

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableKeyException::class, CertificateException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    fun saveRefreshToken(value: String?)

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableKeyException::class, CertificateException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    fun saveHostGoIDToken(value: String?)
    /**
     * The parameter is named headers here but value in the repository; the two are the same data.
     */
    fun saveHeadersData(headers: Map<String, String>?)
    /**
     * Suspend: an implementation may do blocking or asynchronous work, and a null list is a legal
     * argument.
     */
    suspend fun saveUserProfiles(profiles: List<UserProfile>?)
    fun saveIdentityAuthToken(value: String?)

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableKeyException::class, CertificateException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    /**
     * Declares the same exception set as the other three token saves.
     */
    fun saveGTFToken(value: String?)

    /**
     * Each single-item clear removes one stored value only; clear() below is the reset used at
     * logout.
     */
    fun clearAccessToken()
    fun clearRefreshToken()
    fun clearHostGoIdToken()
    fun clearGTFToken()
    fun clearUserProfiles()
    /**
     * Backs the repository's clearOnLogout, so its scope defines what a logout removes.
     */
    fun clear()
}
