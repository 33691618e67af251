/*
 * Builds an AuthSdk through AuthSdkProvider, pointing every base URL of its credential at a
 * SignInServer stub. It also gives the SDK a host that hands over a replacement token when asked.
 * The stub accepts host-1 and answers identity-host-1. The tests cover an accepted starting token,
 * a rejected one that the host's token replaces, and a host token that is still rejected.
 */
package com.talrirel.webkit.auth.sdk

import android.app.Application
import com.talrirel.webkit.auth.stub.SignInServer
import com.talrirel.webkit.handler.core.data.ApiCredential
import com.talrirel.webkit.handler.core.delegate.HostDataProvider
import com.talrirel.webkit.handler.core.error.WebkitError
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthSdkTest {
    private val server = SignInServer("host-1")

    @After
    fun tearDown() = server.stop()

    /**
     * hostToken is the starting token in the configuration; refreshedHostToken is what the host
     * returns when the SDK asks it for a token.
     */
    private fun authSdk(hostToken: String, refreshedHostToken: String): AuthSdk {
        val credential = ApiCredential(
            clientId = "client",
            clientSecret = "secret",
            identityTokenBaseUrl = server.baseUrl(),
            refreshTokenBaseUrl = server.baseUrl(),
            userProfilesBaseUrl = server.baseUrl(),
        )
        val host = object : HostDataProvider {
            override suspend fun getHostGoIDToken(): String = refreshedHostToken
        }
        return AuthSdkProvider(RuntimeEnvironment.getApplication())
            .initAuthSdk(AuthConfiguration(hostToken, credential), host, Environment.STAGING)
    }

    @Test
    fun identityTokenIsFetchedFromTheSignInServerAndKept() = runBlocking {
        val sdk = authSdk("host-1", "host-1")

        assertEquals("identity-host-1", sdk.requestIdentityAuthToken().token)
        // The fetched token is kept, so getIdentityAuthToken returns the same value afterwards.
        assertEquals("identity-host-1", sdk.getIdentityAuthToken().token)
    }

    @Test
    fun rejectedHostTokenIsRefreshedFromTheHostOnce() = runBlocking {
        // The token expired is refused first; the host's host-1 then succeeds.
        val sdk = authSdk("expired", "host-1")

        assertEquals("identity-host-1", sdk.requestIdentityAuthToken().token)
    }

    @Test
    fun hostTokenStillRejectedFailsAsValidationError() = runBlocking {
        val sdk = authSdk("expired", "still-expired")

        try {
            sdk.requestIdentityAuthToken()
            fail("expected a WebkitError")
        } catch (e: WebkitError) {
            // When both tokens are refused, the result is a 401 validation error with the message
            // Invalid host token.
            assertEquals("401", e.code)
            assertEquals(WebkitError.ERROR_TYPE_VALIDATION, e.type)
            assertEquals("Invalid host token", e.message)
        }
        // Nothing is kept after the failure, so the stored token is empty.
        assertEquals("", sdk.getIdentityAuthToken().token)
    }
}
