/*
 * Holds the model archive URL, read from one versioned key, with a fixed fallback URL.
 */
package com.iab.digitalidentity.sdk.core.model

import com.google.gson.annotations.SerializedName

data class MLModelsConfig(
    @SerializedName("ojo_2_11_1_android")
    val url: String = "https://assets.sdk-models.example/models/ojo_model_files.v10.0.0.zip"
)
