/*
 * The identity verification screen's start data, parcelled by hand as four strings in a fixed
 * order that writeToParcel and createFromParcel must share.
 */
package com.iab.digitalidentity.sdk.model

import android.os.Parcel
import android.os.Parcelable

/** What the identity verification screen (a.IdentityVerificationActivity) is opened with. */
data class IdentityVerificationIntentModel(
    val partner: String,
    val onboardingPartner: String,
    val token: String,
    val correlationId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partner)
        parcel.writeString(onboardingPartner)
        parcel.writeString(token)
        parcel.writeString(correlationId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IdentityVerificationIntentModel> {
        override fun createFromParcel(parcel: Parcel) = IdentityVerificationIntentModel(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<IdentityVerificationIntentModel?> = arrayOfNulls(size)
    }
}
