/*
 * Holds the verification-time text for one language under "id" and one under "en", each defaulting
 * to an empty string.
 */
package com.iab.digitalidentity.sdk.core.model

import com.google.gson.annotations.SerializedName

data class KycWidgetStatusVerificationTime(
    @SerializedName("id")
    val verificationTimeId: String = "",
    @SerializedName("en")
    val verificationTimeEn: String = ""
)
