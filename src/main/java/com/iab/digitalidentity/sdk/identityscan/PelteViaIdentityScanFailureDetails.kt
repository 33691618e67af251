/*
 * Failure details of an identity verification that are parcelled by hand. writeToParcel and
 * createFromParcel must keep the same seven-field order, because any change to one without the
 * other shifts every later field.
 */
package com.iab.digitalidentity.sdk.identityscan

import android.os.Parcel
import android.os.Parcelable

/** Why a verification failed and whether it may be tried again. */
data class PelteViaIdentityScanFailureDetails(
    val partner: String = "",
    val onboardingPartner: String = "",
    val flowId: String = "",
    val retryAllowed: Boolean = false,
    val attemptsRemaining: Int = 0,
    val failureReasonTitle: String? = null,
    val failureReasonMessage: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(partner)
        dest.writeString(onboardingPartner)
        dest.writeString(flowId)
        // A Boolean is written as the int 1 or 0 and read back as nonzero equals true.
        dest.writeInt(if (retryAllowed) 1 else 0)
        dest.writeInt(attemptsRemaining)
        dest.writeString(failureReasonTitle)
        dest.writeString(failureReasonMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PelteViaIdentityScanFailureDetails> =
            object : Parcelable.Creator<PelteViaIdentityScanFailureDetails> {
                // The first three strings are non-null properties, so they were never written as
                // null and `!!` holds. The two reason texts are read as nullable.
                override fun createFromParcel(p: Parcel) = PelteViaIdentityScanFailureDetails(
                    p.readString()!!, p.readString()!!, p.readString()!!, p.readInt() != 0, p.readInt(),
                    p.readString(), p.readString())
                override fun newArray(size: Int): Array<PelteViaIdentityScanFailureDetails?> = arrayOfNulls(size)
            }
    }
}
