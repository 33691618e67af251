/*
 * Holds one token string read from the JSON "token" key by Gson.
 */
package com.talrirel.webkit.auth.data.remote.models

import com.google.gson.annotations.SerializedName

data class TokenData(
    @SerializedName("token")
    val token: String
)
