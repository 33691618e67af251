/*
 * Adapts LocalStorage to the LocalDataRepository contract by forwarding every call unchanged. No
 * method caches, validates or transforms anything. Null handling, thrown exceptions and threading
 * therefore all come from the injected LocalStorage. The only renamed mapping is clearOnLogout,
 * which calls localStorage.clear(), so whatever that method removes is exactly what logout wipes.
 */
package com.talrirel.webkit.auth.data

import com.talrirel.webkit.auth.data.local.LocalStorage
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
 * localStorage is a public val, so code holding this instance can reach the storage directly and
 * bypass the repository.
 */
class LocalDataRepositoryImpl(val localStorage: LocalStorage) : LocalDataRepository {
    /**
     * Runs in the caller's coroutine context, because this forwarder does no dispatcher switch of
     * its own.
     */
    override suspend fun getUserProfiles(): List<UserProfile> = localStorage.getUserProfiles()

    /**
     * The return type is inferred from LocalStorage, so it stays String? without being declared
     * here.
     */
    override fun getAccessToken() = localStorage.getAccessToken()

    override fun getRefreshToken() = localStorage.getRefreshToken()

    override fun getHostGoIDToken() = localStorage.getHostGoIDToken()

    override fun getGTFToken() = localStorage.getGTFToken()

    override fun getIdentityAuthToken() = localStorage.getIdentityAuthToken()

    /**
     * Returns the storage map as is, with no copy or filtering at this layer.
     */
    override fun getHeadersData() = localStorage.getHeadersData()

    /**
     * A null map is passed through untouched; LocalStorage decides what saving null means.
     */
    override fun saveHeadersData(value: Map<String, String>?) {
        localStorage.saveHeadersData(value)
    }

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableKeyException::class, CertificateException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    /**
     * The expression body returns whatever LocalStorage returns, which is Unit per its interface.
     */
    override fun saveAccessToken(value: String?) =
        localStorage.saveAccessToken(value)

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableKeyException::class, CertificateException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    override fun saveRefreshToken(value: String?) =
        localStorage.saveRefreshToken(value)

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableKeyException::class, CertificateException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    override fun saveHostGoIDToken(value: String?) {
        localStorage.saveHostGoIDToken(value)
    }

    /**
     * Suspends until the storage call finishes; a null list is forwarded as null.
     */
    override suspend fun saveUserProfiles(profiles: List<UserProfile>?) {
        localStorage.saveUserProfiles(profiles)
    }

    override fun saveIdentityAuthToken(value: String?) {
        localStorage.saveIdentityAuthToken(value)
    }

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableKeyException::class, CertificateException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    override fun saveGTFToken(value: String?) {
        localStorage.saveGTFToken(value)
    }

    /**
     * Named differently from its target: a logout runs localStorage.clear().
     */
    override fun clearOnLogout() {
        localStorage.clear()
    }

    /**
     * The single-item clears forward one to one and leave all other stored values alone.
     */
    override fun clearGTFToken() {
        localStorage.clearGTFToken()
    }

    override fun clearAccessToken() {
        localStorage.clearAccessToken()
    }

    override fun clearRefreshToken() {
        localStorage.clearRefreshToken()
    }

    override fun clearUserProfiles() {
        localStorage.clearUserProfiles()
    }

    override fun clearHostGoIdToken() {
        localStorage.clearHostGoIdToken()
    }

}
