/*
 * Lets a string-keyed map of UnifiedKycResponse.Choice values travel through an Android Parcel,
 * while CREATOR, built by CaptureSessionExternalSyntheticLambda7, handles the reading side.
 */
package com.iab.digitalidentity.sdk.slikform.models

import android.os.Parcel
import android.os.Parcelable

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

import unnamed.CaptureSessionExternalSyntheticLambda7

internal data class PelteViaSlikFormDataHolder(
    val data: HashMap<String, UnifiedKycResponse.Choice> = hashMapOf()
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The count goes first so a reader knows how many key and Choice pairs follow; an empty map
    // writes only 0.
    parcel.writeInt(data.size)
    for ((key, value) in data) {
      parcel.writeString(key)
      value.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PelteViaSlikFormDataHolder> = CaptureSessionExternalSyntheticLambda7()
  }
}
