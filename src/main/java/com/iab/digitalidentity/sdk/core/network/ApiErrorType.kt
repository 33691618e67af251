package com.iab.digitalidentity.sdk.core.network

import android.os.Parcel
import android.os.Parcelable

/** Kind of failure of an SDK call, kept in the screens' saved states; [message] is its detail. */
sealed class ApiErrorType(@JvmField val message: String? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    /** The call did not reach the server. */
    class NetworkError(message: String?) : ApiErrorType(message) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NetworkError> = object : Parcelable.Creator<NetworkError> {
                override fun createFromParcel(p: Parcel) = NetworkError(p.readString())
                override fun newArray(size: Int): Array<NetworkError?> = arrayOfNulls(size)
            }
        }
    }

    /** The server answered without the data asked for; [serverError] when it failed (5xx). */
    class Undefined(message: String?, @JvmField val serverError: Boolean) : ApiErrorType(message) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
            dest.writeInt(if (serverError) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Undefined> = object : Parcelable.Creator<Undefined> {
                override fun createFromParcel(p: Parcel) = Undefined(p.readString(), p.readInt() != 0)
                override fun newArray(size: Int): Array<Undefined?> = arrayOfNulls(size)
            }
        }
    }
}
