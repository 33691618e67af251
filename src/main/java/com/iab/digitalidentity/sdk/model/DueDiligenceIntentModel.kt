/*
 * Carries a token, a partner and a flow flag between Android components as a Parcelable.
 * writeToParcel writes the fields one by one, and Creator rebuilds them in the same order.
 */
package com.iab.digitalidentity.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class DueDiligenceIntentModel(
    val token: String,
    val partner: String,
    val isKtpFlow: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(token)
            writeString(partner)
            // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
            writeInt(if (isKtpFlow) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DueDiligenceIntentModel> {
        /**
         * Reads must follow writeToParcel's order exactly. If the parcel holds a null string, !!
         * throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): DueDiligenceIntentModel = DueDiligenceIntentModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<DueDiligenceIntentModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DueDiligenceIntentModel> = Creator()
    }
}
