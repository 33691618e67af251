/*
 * Passes partner, onboarding partner, token and navigation action between Android components as a
 * Parcelable, flattened to four strings and rebuilt in the same order.
 */
package com.iab.digitalidentity.sdk.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.NavigationAction

internal data class IdentityScanIntentModel(
  val partner: String,
  val onboardingPartner: String,
  val token: String,
  val navigationAction: NavigationAction
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(partner)
    parcel.writeString(onboardingPartner)
    parcel.writeString(token)
    // Stored by name; valueOf in Creator throws if the name is not a NavigationAction constant.
    parcel.writeString(navigationAction.name)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<IdentityScanIntentModel> {
    override fun createFromParcel(parcel: Parcel): IdentityScanIntentModel {
      // Reads must follow writeToParcel's order exactly; a null string makes !! throw.
      return IdentityScanIntentModel(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        NavigationAction.valueOf(parcel.readString()!!)
      )
    }

    override fun newArray(size: Int): Array<IdentityScanIntentModel?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which Parcelable unmarshalling looks up.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<IdentityScanIntentModel> = Creator()
  }
}
