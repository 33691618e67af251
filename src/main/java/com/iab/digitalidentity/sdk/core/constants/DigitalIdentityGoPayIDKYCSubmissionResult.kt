/*
 * Holds a KYC submission outcome and moves it across Android Parcels. writeToParcel stores code,
 * status name and reason as strings. Each optional field then follows behind an int marker, 0 for
 * null and 1 for present. createFromParcel must read in exactly that order and format. withExtra
 * copies a result and attaches extra data.
 */
package com.iab.digitalidentity.sdk.core.constants

import android.os.Parcel
import android.os.Parcelable

import unnamed.FlowResult
import unnamed.SubmissionResult
import unnamed.SubmissionStatus

/**
 * Represents the result of a KYC submission.
 * Always contains code and status. Other fields are optional.
 */
data class DigitalIdentityGoPayIDKYCSubmissionResult constructor(
    @JvmField var code: String,
    @JvmField var status: FlowResult,
    @JvmField var reason: String? = null,
    @JvmField var flag: SubmissionStatus? = null,
    @JvmField var resultCode: SubmissionResult? = null,
    @JvmField var extra: DigitalIdentityExtraData? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DigitalIdentityGoPayIDKYCSubmissionResult> {
        /**
         * Builds a new instance that copies every field from result except extra, which is
         * replaced. The result passed in is left unchanged.
         */
        @JvmStatic
        fun withExtra(
            result: DigitalIdentityGoPayIDKYCSubmissionResult,
            extra: DigitalIdentityExtraData
        ) = DigitalIdentityGoPayIDKYCSubmissionResult(
            result.code,
            result.status,
            result.reason,
            result.flag,
            result.resultCode,
            extra
        )

        /**
         * Reads fields in the order writeToParcel writes them. code and status are asserted
         * non-null, while reason uses readString as is, so a null reason survives the round trip.
         */
        override fun createFromParcel(parcel: Parcel): DigitalIdentityGoPayIDKYCSubmissionResult =
            DigitalIdentityGoPayIDKYCSubmissionResult(parcel.readString()!!,
                FlowResult.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.let { p ->
                    p.readInt().let {
                        // A marker of 0 means the field was null and no name string follows. Any
                        // other marker reads the enum name next.
                        if (it == 0) null else SubmissionStatus.valueOf(p.readString()!!)
                    }
                },
                parcel.let { p ->
                    p.readInt().let {
                        if (it == 0) null else SubmissionResult.valueOf(p.readString()!!)
                    }
                },
                parcel.let { p ->
                    p.readInt().let {
                        // The nested extra data is read inline from the current parcel position,
                        // consuming its three strings, with no length prefix.
                        if (it == 0) null else DigitalIdentityExtraData.createFromParcel(p)
                    }
                })

        override fun newArray(size: Int): Array<DigitalIdentityGoPayIDKYCSubmissionResult?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(code)
            writeString(status.name)
            writeString(reason)
            // The marker lets the reader tell a null field from a present one before it tries to
            // read a name.
            flag.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(it.name)
                }
            }
            resultCode.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(it.name)
                }
            }
            extra.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // Writes the three strings of extra straight into dest after the marker,
                    // matching the inline read in createFromParcel.
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    override fun toString(): String =
        "DigitalIdentityGoPayIDKYCSubmissionResult(valueOf=" + code + ", values=" + status +
            ", asInterface=" + reason + ", ITrustedWebActivityCallbackStub=" + flag +
            ", ICustomTabsCallbackStub=" + resultCode + ", asBinder=" + extra + ")"
}
