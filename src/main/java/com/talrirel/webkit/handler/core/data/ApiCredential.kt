package com.talrirel.webkit.handler.core.data

/**
 * Client credentials and base URLs used for identity token, token refresh and user profile requests.
 */
data class ApiCredential(
    val clientId: String,
    val clientSecret: String,
    val grantType: String = "refresh_token",
    val identityTokenBaseUrl: String,
    val refreshTokenBaseUrl: String,
    val userProfilesBaseUrl: String,
)
