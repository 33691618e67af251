package com.talrirel.webkit.auth.data.remote.models

import com.google.gson.annotations.SerializedName as Key

/** Data class for the GTF token request payload. */
data class GTFTokenRequest(
    @field:Key("metadata") val metadata: Any?,
    @field:Key("additional_data") val additionalData: Any?
)
