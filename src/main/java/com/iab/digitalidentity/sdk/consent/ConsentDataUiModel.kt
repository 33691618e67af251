/*
 * Parcelable consent data with state, id, masked name and terms and privacy URLs, serialized by
 * Parcelize.
 */
package com.iab.digitalidentity.sdk.consent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentDataUiModel(
    val state: String,
    val id: String,
    val maskedName: String,
    val tncUrl: String,
    val privacyUrl: String
) : Parcelable
