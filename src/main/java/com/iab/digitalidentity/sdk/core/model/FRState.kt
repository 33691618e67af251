/*
 * A mutable image path that Gson maps to the "fr_image_path" key.
 */
package com.iab.digitalidentity.sdk.core.model

import com.google.gson.annotations.SerializedName

data class FRState(
    @SerializedName(value = "fr_image_path") var imagePath: String = ""
)
