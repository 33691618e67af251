/*
 * Resolves the UrlProvider endpoints from the API credential of the supplied configuration. Each
 * getter rebuilds its URL on every access by appending a fixed path to one of three credential
 * base URLs. baseUrl is a constant host that does not depend on the configuration.
 */
package com.talrirel.webkit.auth.providers

import com.talrirel.webkit.auth.sdk.AuthConfiguration
import com.talrirel.webkit.auth.sdk.AuthConfigurationV2
import com.talrirel.webkit.auth.sdk.Configuration

class UrlProviderImpl(private val configuration: Configuration) : UrlProvider {
    /**
     * This when is used as an expression with no else branch, so it must be exhaustive: the
     * compiler accepts it only when these two cases cover every Configuration.
     */
    private val apiCredential = when (configuration) {
        is AuthConfiguration -> configuration.apiCredential
        is AuthConfigurationV2 -> configuration.apiCredential
    }

    override val baseUrl: String
        get() = "https://merchant-staging.example/"

    /**
     * Returns the profiles base URL unchanged, so it shares its host with userProfilesUrl and
     * userProfileV2.
     */
    override val goPayWebBaseURL: String
        get() = apiCredential.userProfilesBaseUrl

    override val refreshTokenUrl: String
        get() = apiCredential.refreshTokenBaseUrl + "/goto-auth/token"

    override val userProfilesUrl: String
        get() = apiCredential.userProfilesBaseUrl + "/v1/identity/profile"

    override val gTFTokenUrl: String
        get() = apiCredential.identityTokenBaseUrl + "/v1/identity/gtf-token"

    override val userProfileV2: String
        get() = apiCredential.userProfilesBaseUrl + "/v2/identity/profile"

    override val identityUrlV2: String
        get() = apiCredential.identityTokenBaseUrl + "/v2/identity/token"

    override val identityUrl: String
        get() = apiCredential.identityTokenBaseUrl + "/api/v3/partner/identity/auth"
}
