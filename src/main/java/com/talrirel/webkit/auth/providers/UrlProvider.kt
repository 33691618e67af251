/*
 * Declares the read-only endpoint URLs that auth code uses, one string property per endpoint.
 */
package com.talrirel.webkit.auth.providers

interface UrlProvider {
    val baseUrl: String
    val goPayWebBaseURL: String
    val refreshTokenUrl: String
    val userProfilesUrl: String
    val gTFTokenUrl: String
    val identityUrlV2: String
    val userProfileV2: String
    val identityUrl: String
}
