/*
 * Parcelable holder for name, nik and address, which Parcelize serializes for Bundles and Intents.
 */
package com.iab.digitalidentity.sdk.challenge.confirmation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class MaskedIdentityDataUiModel(
    val name: String,
    val nik: String,
    val address: String
) : Parcelable
