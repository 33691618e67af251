/*
 * Holds two string lists read from the JSON keys SLLS and STR.
 */
package com.iab.digitalidentity.sdk.core.model

import com.google.gson.annotations.SerializedName as SerialKey

/**
 * Each list stays empty when its key is absent.
 */
data class ValidationConfig(
    @SerialKey("SLLS") val slls: List<String> = emptyList(),
    @SerialKey("STR") val str: List<String> = emptyList()
)
