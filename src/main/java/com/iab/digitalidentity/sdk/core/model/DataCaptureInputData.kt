/*
 * Carries the inputs of a data-capture job, which can reach it in two ways. The first is a Parcel:
 * writeToParcel writes each field in constructor order, and Creator reads them back in that same
 * order. The three enum-typed fields travel as their names. The second is WorkManager Data, where
 * fromWorkData parses a JSON string with Gson.
 */
package com.iab.digitalidentity.sdk.core.model

import android.os.Parcel
import android.os.Parcelable

import androidx.work.Data

import com.google.gson.Gson

import unnamed.ApiRoute
import unnamed.UploadFlow
import unnamed.setOnItemSelectedAction

/**
 * Fields are var, so they can be changed after construction. Defaults apply only to Kotlin callers
 * that omit them.
 */
data class DataCaptureInputData(
    var directoryName: String,
    var token: String,
    var partnerSessionId: String = "",
    var partner: String = "",
    var onboardingPartner: String = "",
    var uploadType: setOnItemSelectedAction,
    var uploadFlow: UploadFlow,
    var apiRoute: ApiRoute,
    var bestFrameDebugEnabled: Boolean = false,
    var isGopayPlusFlow: Boolean = false,
    var retryLimit: Int = 0,
    var latestCapturedImageData: List<String> = emptyList()
) : Parcelable {
    /**
     * Returns the generated data-class toString, which lists every constructor property with its
     * value.
     */
    fun toUserCommentString(): String {
        return this.toString()
    }

    /**
     * This write order is the wire format; changing it without changing createFromParcel makes
     * reads shift into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(directoryName)
        dest.writeString(token)
        dest.writeString(partnerSessionId)
        dest.writeString(partner)
        dest.writeString(onboardingPartner)
        dest.writeString(uploadType.name)
        dest.writeString(uploadFlow.name)
        dest.writeString(apiRoute.name)
        // Booleans are written as 1 or 0, because they are stored as ints here.
        dest.writeInt(if (bestFrameDebugEnabled) 1 else 0)
        dest.writeInt(if (isGopayPlusFlow) 1 else 0)
        dest.writeInt(retryLimit)
        dest.writeStringList(latestCapturedImageData)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DataCaptureInputData> {
        /**
         * Any null string makes the !! throw, and an unknown enum name makes valueOf throw
         * IllegalArgumentException. Any nonzero int is read back as true.
         */
        override fun createFromParcel(parcel: Parcel): DataCaptureInputData {
            return DataCaptureInputData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                setOnItemSelectedAction.valueOf(parcel.readString()!!),
                UploadFlow.valueOf(parcel.readString()!!),
                ApiRoute.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.createStringArrayList() as List<String>
            )
        }

        /**
         * Builds the null-filled array that Parcelable.Creator requires for arrays of this type.
         */
        override fun newArray(size: Int): Array<DataCaptureInputData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataCaptureInputData> = Creator()

        /** The key under which a data-capture work request carries its input as JSON. */
        const val KEY_WORK_DATA_JSON = "key_data_capture_work_data_json"

        /** Reads the input of a data-capture work request; throws when it is missing or malformed. */
        fun fromWorkData(data: Data): DataCaptureInputData =
            Gson().fromJson(data.getString(KEY_WORK_DATA_JSON), DataCaptureInputData::class.java)
                ?: throw IllegalArgumentException("No data capture input")
    }
}
