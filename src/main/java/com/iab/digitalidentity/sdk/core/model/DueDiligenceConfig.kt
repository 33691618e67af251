/*
 * Gson model for the is_enabled flag; a missing key leaves it false.
 */
package com.iab.digitalidentity.sdk.core.model

import com.google.gson.annotations.SerializedName as getKeyListener

data class DueDiligenceConfig(
    @getKeyListener(value = "is_enabled") val isEnabled: Boolean = false
)
