/*
 * Describes one captured image (its file path and capture and camera details) so it can be passed
 * through a Parcel. writeToParcel writes five strings and then an int, and Creator reads them back
 * in that same sequence to build an equal instance.
 */
package com.iab.digitalidentity.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class GoPayPlusCapturedImageData(
    val filePath: String,
    val captureMode: String,
    val cameraUsed: String,
    val preferredCameraType: String,
    val autoCaptureVariantName: String,
    val cameraFacing: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(filePath)
            writeString(captureMode)
            writeString(cameraUsed)
            writeString(preferredCameraType)
            writeString(autoCaptureVariantName)
            // cameraFacing is written last as an int, which matches the final readInt in
            // createFromParcel.
            writeInt(cameraFacing)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<GoPayPlusCapturedImageData> {
        /**
         * Reordering either this constructor call or writeToParcel shifts every field. If any
         * string read back is null, !! throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): GoPayPlusCapturedImageData = GoPayPlusCapturedImageData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<GoPayPlusCapturedImageData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoPayPlusCapturedImageData> = Creator()
    }
}
