/*
 * Carries a dismiss reason, a label and a detail text across Android Parcels. writeToParcel and
 * the CREATOR companion must agree on the order of the fields.
 */
package com.iab.digitalidentity.sdk.core.constants

import android.os.Parcel
import android.os.Parcelable

import unnamed.FingerprintDialogDismissReason as DismissReason

/**
 * Provides cancellation reason and context data.
 */
data class DigitalIdentityExtraData(
    @JvmField val reason: DismissReason = DismissReason.USER_CANCELLED,
    @JvmField val label: String = "",
    @JvmField val detail: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes three strings in a fixed order: the reason by its enum name, then label, then detail.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(reason.name)
            writeString(label)
            writeString(detail)
        }
    }

    override fun toString(): String =
        "DigitalIdentityExtraData(asInterface=" + reason + ", valueOf=" + label + ", values=" + detail + ")"

    companion object CREATOR : Parcelable.Creator<DigitalIdentityExtraData> {
        /**
         * Each field was written as a non-null string, so the !! assertions hold for parcels from
         * writeToParcel. valueOf throws if the stored name matches no DismissReason constant.
         */
        override fun createFromParcel(parcel: Parcel): DigitalIdentityExtraData =
            DigitalIdentityExtraData(
                DismissReason.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<DigitalIdentityExtraData?> =
            arrayOfNulls(size)
    }
}
