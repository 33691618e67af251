package com.talrirel.webkit.auth.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Data value from Identity API
 * 
 * @property url URL returned by the Identity API
 * @property headersData Optional headers for the request
 * @property identityTokenData Optional token data
 */
data class IdentityDataValue(
    @SerializedName("url")
    val url: String,
    
    @SerializedName("headers_data")
    val headersData: Map<String, String>?,
    
    @SerializedName("token_data")
    val identityTokenData: IdentityTokenData?
)
