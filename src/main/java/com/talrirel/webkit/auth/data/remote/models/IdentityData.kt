package com.talrirel.webkit.auth.data.remote.models

import com.google.gson.annotations.SerializedName as Key

/** Data class for the identity action to be performed. */
data class IdentityData(
    @field:Key("type") val type: String,
    @field:Key("value") val value: IdentityDataValue
)
