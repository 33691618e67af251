/*
 * Pairs an "en" and an "id" text; both can be null but default to empty.
 */
package com.iab.digitalidentity.sdk.core.model

import com.google.gson.annotations.SerializedName

data class LocalisedMessage(
    @SerializedName("en")
    val en: String? = "",
    @SerializedName("id")
    val id: String? = ""
)
