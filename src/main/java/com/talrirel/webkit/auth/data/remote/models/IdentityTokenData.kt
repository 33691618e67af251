package com.talrirel.webkit.auth.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Token data from Identity API
 * Contains the access and refresh tokens
 * 
 * @property accessToken Access token
 * @property refreshToken Refresh token
 */
data class IdentityTokenData(
    @SerializedName("access_token")
    val accessToken: String,
    
    @SerializedName("refresh_token")
    val refreshToken: String
)
