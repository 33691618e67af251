/*
 * Records one file's upload to a URL, whether it succeeded and any API error, and makes that
 * record a Parcelable so it can travel between Android components. The Creator rebuilds it by
 * reading fields in the same order writeToParcel writes them.
 */
package com.iab.digitalidentity.sdk.core.model

import android.os.Parcel
import android.os.Parcelable
import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import unnamed.executePostCapture

data class FileUploadData(
    val filePath: String,
    val uploadUrl: String,
    val fileType: executePostCapture,
    var isUploaded: Boolean = false,
    var uploadException: KycApiErrorType? = null
) : Parcelable {
    /**
     * Marks a failed attempt in place and returns this same instance for chaining. Passing null
     * clears the error but still leaves isUploaded false.
     */
    fun update(uploadException: KycApiErrorType?): FileUploadData {
        this.isUploaded = false
        this.uploadException = uploadException
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filePath)
        parcel.writeString(uploadUrl)
        // The enum is stored by name and restored with valueOf, so renaming a constant breaks
        // parcels written earlier.
        parcel.writeString(fileType.name)
        parcel.writeInt(if (isUploaded) 1 else 0)
        parcel.writeParcelable(uploadException, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<FileUploadData> {
        override fun createFromParcel(parcel: Parcel): FileUploadData {
            // The !! calls rely on writeToParcel having written these three strings from non-null
            // properties.
            return FileUploadData(
                parcel.readString()!!,
                parcel.readString()!!,
                executePostCapture.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readParcelable(FileUploadData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<FileUploadData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileUploadData> = Creator()
    }
}
