/*
 * Passes partner, onboarding partner, correlation id, token and challenge id between Android
 * components as a Parcelable built from five strings.
 */
package com.iab.digitalidentity.sdk.model

import android.os.Parcel
import android.os.Parcelable

internal data class OnDemandFRIntentModel(
    val partner: String,
    val onboardingPartner: String,
    val correlationId: String,
    val token: String,
    val challengeId: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partner)
        parcel.writeString(onboardingPartner)
        parcel.writeString(correlationId)
        parcel.writeString(token)
        parcel.writeString(challengeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnDemandFRIntentModel> {
        override fun createFromParcel(parcel: Parcel): OnDemandFRIntentModel {
            // Values are read back strictly in the order writeToParcel wrote them, so changing the
            // order on only one side silently swaps values, because all five fields are strings.
            return OnDemandFRIntentModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an empty array of the requested size, whose slots the platform fills when it
         * unparcels an array of these models.
         */
        override fun newArray(size: Int): Array<OnDemandFRIntentModel?> {
            return arrayOfNulls(size)
        }
    }
}
