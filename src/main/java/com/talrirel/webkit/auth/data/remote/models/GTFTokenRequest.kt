package com.talrirel.webkit.auth.data.remote.models

import unnamed.getKeyListener as Key

/** Data class for the GTF token request payload. */
data class GTFTokenRequest(
    @field:Key("metadata") val metadata: Any?,
    @field:Key("additional_data") val additionalData: Any?
)
