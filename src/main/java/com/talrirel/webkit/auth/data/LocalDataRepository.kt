/*
 * Defines the local persistence contract for auth tokens, user profiles and request headers. Token
 * getters return nullable strings, while headers and profiles always come back as non-null
 * collections. Only the access, refresh, host GoID and GTF token saves declare the keystore and
 * cipher exception set, so Java callers must handle those four and no others. Profile reads and
 * writes are suspend functions and must be called from a coroutine; everything else is
 * synchronous.
 */
package com.talrirel.webkit.auth.data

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

interface LocalDataRepository {

    /**
     * Each token getter returns String?, so callers must handle null.
     */
    fun getAccessToken(): String?
    fun getRefreshToken(): String?
    fun getHostGoIDToken(): String?
    fun getGTFToken(): String?
    fun getIdentityAuthToken(): String?

    suspend fun getUserProfiles(): List<UserProfile>
    /**
     * Unlike the token getters, this returns a non-null map and takes no suspend context.
     */
    fun getHeadersData(): Map<String, String>

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableKeyException::class, CertificateException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    /**
     * Takes a nullable value, so null is an accepted argument.
     */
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
     * Suspend and nullable: the list may be null, and the call needs a coroutine.
     */
    suspend fun saveUserProfiles(profiles: List<UserProfile>?)
    fun saveIdentityAuthToken(value: String?)

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableKeyException::class, CertificateException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    fun saveGTFToken(value: String?)
    fun saveHeadersData(value: Map<String, String>?)
    /**
     * Broad reset for logout, as opposed to the single-item clears that follow.
     */
    fun clearOnLogout()
    fun clearAccessToken()
    fun clearRefreshToken()
    fun clearUserProfiles()
    fun clearHostGoIdToken()
    fun clearGTFToken()
}
