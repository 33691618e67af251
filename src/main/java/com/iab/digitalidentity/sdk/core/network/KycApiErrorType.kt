/*
 * Models the kinds of failure an SDK call can end in as parcelable subtypes that write and read
 * only their message string. NONE carries no message and stays a single object when read back,
 * while NETWORK_ERROR is rebuilt around the message it wrote.
 */
package com.iab.digitalidentity.sdk.core.network

import android.os.Parcel
import android.os.Parcelable

/** Kind of failure behind an SDK call; [message] is the detail shown or reported with it. */
sealed class KycApiErrorType(val message: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The only parcel field: every subtype writes its message here, and a null message is
        // written as null.
        dest.writeString(message)
    }

    object NONE : KycApiErrorType(null) {
        @JvmField
        val CREATOR: Parcelable.Creator<NONE> = object : Parcelable.Creator<NONE> {
            // Reads the message slot that writeToParcel wrote so the parcel position stays in
            // step, then returns the single NONE object.
            override fun createFromParcel(p: Parcel): NONE = NONE.also { p.readString() }
            override fun newArray(size: Int): Array<NONE?> = arrayOfNulls(size)
        }
    }

    class NETWORK_ERROR(message: String?) : KycApiErrorType(message) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NETWORK_ERROR> = object : Parcelable.Creator<NETWORK_ERROR> {
                // Builds a new error around the message read back, which may be null.
                override fun createFromParcel(p: Parcel) = NETWORK_ERROR(p.readString())
                override fun newArray(size: Int): Array<NETWORK_ERROR?> = arrayOfNulls(size)
            }
        }
    }
}
