/*
 * Holds an access token and a refresh token together; either may be null.
 */
package com.talrirel.webkit.auth.data

data class ContainerToken(
    val accessToken: String?, val refreshToken: String?
)
