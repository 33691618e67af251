/*
 * Holds the success flag and error list shared by API responses, filled by Gson through field
 * annotations, and writes them to a Parcel.
 */
package com.talrirel.webkit.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class BaseResponse() : Parcelable {
    /**
     * Private setters leave Gson's reflective field writes as the only outside way to set these
     * values.
     */
    @field:SerializedName("success")
    var success: Boolean = false
        private set

    @field:SerializedName("errors")
    var errorList: ArrayList<GoPayErrorResponse>? = null
        private set

    // The parcel contents are not read back; a default instance is created.
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(success)
        // The list is copied with toList before writing, and a null errorList is written as null.
        parcel.writeList(errorList?.toList())
    }

    override fun describeContents(): Int {
        // Zero, because the parcel carries no file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseResponse> = object : Parcelable.Creator<BaseResponse> {
            override fun createFromParcel(parcel: Parcel): BaseResponse {
                return BaseResponse(parcel)
            }

            override fun newArray(size: Int): Array<BaseResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
