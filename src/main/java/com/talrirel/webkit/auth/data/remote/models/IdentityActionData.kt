package com.talrirel.webkit.auth.data.remote.models

import com.google.gson.annotations.SerializedName as Key

/** Data class that contains the action to be performed. */
data class IdentityActionData(
    @field:Key("action") val action: IdentityData
)
