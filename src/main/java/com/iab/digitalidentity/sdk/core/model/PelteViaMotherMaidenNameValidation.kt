package com.iab.digitalidentity.sdk.core.model

import com.google.gson.annotations.SerializedName

/** Validation regex and error message for the mother's maiden name input. */
data class PelteViaMotherMaidenNameValidation(
    @SerializedName("validation") val validationRegex: String? = "^[ A-Za-z-]*$",
    @SerializedName("message") val message: LocalisedMessage = LocalisedMessage(),
)
