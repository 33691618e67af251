/*
 * Models each phase of the identity scan flow as a closed set of states that can be written to and
 * read back from an Android Parcel, so a state can be passed between components or saved and
 * restored. Each subtype has its own CREATOR and writeToParcel, and the creator must read values
 * in exactly the order and types that writeToParcel wrote them. Object states write a placeholder
 * int that their creators never read, and restore by returning the same singleton. The two
 * verification failure states embed the failure details' own parcel layout directly instead of
 * nesting it as a Parcelable.
 */
package com.iab.digitalidentity.sdk.identityscan

import android.os.Parcel
import android.os.Parcelable

import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.core.network.KycApiErrorType

/**
 * Sealed state hierarchy for PelteVia flow.
 * 
 * Each state represents a specific phase of the KYC process.
 */
sealed class PelteViaIdentityScanState : Parcelable {
    
    /**
     * Onboarding state.
     */
    object OnboardingState : PelteViaIdentityScanState() {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingState> =
            object : Parcelable.Creator<OnboardingState> {
                // Returns the existing singleton without reading anything, so identity, equality
                // and `when` branches on this state still match after a restore.
                override fun createFromParcel(p: Parcel): OnboardingState = OnboardingState
                // The framework calls this to size arrays of this type; every slot starts as null.
                override fun newArray(size: Int): Array<OnboardingState?> = arrayOfNulls(size)
            }
        /**
         * Returns 0 because this state holds no file descriptors, and the same holds for every
         * state below.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // dummy value, content-less singleton
        }
    }

    /**
     * Camera state; tracks whether the camera permission has been requested.
     */
    data class CameraState(val isPermissionRequested: Boolean) : PelteViaIdentityScanState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CameraState> =
                object : Parcelable.Creator<CameraState> {
                    // Any non-zero int restores as true, and writeToParcel only writes 1 or 0, so
                    // true becomes 1 and reads back as true.
                    override fun createFromParcel(p: Parcel): CameraState = CameraState(p.readInt() != 0)
                    override fun newArray(size: Int): Array<CameraState?> = arrayOfNulls(size)
                }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isPermissionRequested) 1 else 0)
        }
    }

    /**
     * Confirmation state.
     */
    object ConfirmState : PelteViaIdentityScanState() {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmState> =
            object : Parcelable.Creator<ConfirmState> {
                override fun createFromParcel(p: Parcel): ConfirmState = ConfirmState
                override fun newArray(size: Int): Array<ConfirmState?> = arrayOfNulls(size)
            }
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // dummy value, content-less singleton
        }
    }

    /**
     * Final state, optionally carrying an error reason code.
     */
    data class DoneState(val errorReasonCode: String? = null) : PelteViaIdentityScanState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DoneState> =
                object : Parcelable.Creator<DoneState> {
                    // readString returns null where a null string was written, so a DoneState
                    // without a reason code restores with errorReasonCode still null.
                    override fun createFromParcel(p: Parcel): DoneState = DoneState(p.readString())
                    override fun newArray(size: Int): Array<DoneState?> = arrayOfNulls(size)
                }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(errorReasonCode)
        }
    }

    /**
     * Error state when upload fails.
     */
    data class UploadErrorState(
        val filePath: String,
        val url: String?,
        val additionalUrl: String?,
        val error: KycApiErrorType?
    ) : PelteViaIdentityScanState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UploadErrorState> =
                object : Parcelable.Creator<UploadErrorState> {
                    // Reads follow the write order in writeToParcel: filePath, url, additionalUrl,
                    // then error. Reordering either side shifts every later value. filePath is
                    // asserted non-null, so a null string in that slot throws NullPointerException
                    // on restore.
                    override fun createFromParcel(p: Parcel): UploadErrorState = UploadErrorState(
                        filePath = p.readString()!!,
                        url = p.readString(),
                        additionalUrl = p.readString(),
                        error = p.readParcelable(KycApiErrorType::class.java.classLoader)
                    )
                    override fun newArray(size: Int): Array<UploadErrorState?> = arrayOfNulls(size)
                }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { 
            dest.writeString(filePath)
            dest.writeString(url)
            dest.writeString(additionalUrl)
            // error may be null; writeParcelable records the null, and readParcelable in the
            // creator then returns null for the nullable error field.
            dest.writeParcelable(error, flags)
        }
    }

    /**
     * Upload state for the captured image at imagePath.
     */
    data class UploadState(val imagePath: String) : PelteViaIdentityScanState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UploadState> =
                object : Parcelable.Creator<UploadState> {
                    // imagePath is non-nullable in the constructor, so the string read here is
                    // asserted with !! and a null in the parcel throws.
                    override fun createFromParcel(p: Parcel): UploadState = UploadState(imagePath = p.readString()!!)
                    override fun newArray(size: Int): Array<UploadState?> = arrayOfNulls(size)
                }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { 
            // imagePath is the only value written, which keeps the parcel layout matched to the
            // single read in the creator.
            dest.writeString(imagePath)
        }
    }

    /**
     * Polling state.
     */
    object PollState : PelteViaIdentityScanState() {
        @JvmField
        val CREATOR: Parcelable.Creator<PollState> =
            object : Parcelable.Creator<PollState> {
                override fun createFromParcel(p: Parcel): PollState = PollState
                override fun newArray(size: Int): Array<PollState?> = arrayOfNulls(size)
            }
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // dummy value, content-less singleton
        }
    }

    /**
     * Error state when an API call fails.
     */
    data class ApiErrorState(
        val apiKey: ApiKey,
        val apiError: ApiErrorType
    ) : PelteViaIdentityScanState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ApiErrorState> =
                object : Parcelable.Creator<ApiErrorState> {
                    // apiKey travels as its enum constant name and is looked up with valueOf, so
                    // renaming a constant makes older parcels fail with IllegalArgumentException.
                    // apiError is required, and the !! rejects a null read.
                    override fun createFromParcel(p: Parcel): ApiErrorState = ApiErrorState(
                        apiKey = ApiKey.valueOf(p.readString()!!),
                        apiError = p.readParcelable(ApiErrorType::class.java.classLoader)!!
                    )
                    override fun newArray(size: Int): Array<ApiErrorState?> = arrayOfNulls(size)
                }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { 
            // The constant's name is written so that ApiKey.valueOf in the creator can resolve it
            // back to the same constant.
            dest.writeString(apiKey.name)
            dest.writeParcelable(apiError, flags)
        }
    }

    /**
     * Retry state carrying the details of the failed verification.
     */
    data class VerificationRetryState(val details: PelteViaIdentityScanFailureDetails) : PelteViaIdentityScanState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VerificationRetryState> =
                object : Parcelable.Creator<VerificationRetryState> {
                    // The details are read by calling their CREATOR directly, with no class name
                    // before them. This mirrors writeToParcel, which writes the details' fields
                    // straight into this parcel.
                    override fun createFromParcel(p: Parcel): VerificationRetryState = VerificationRetryState(
                        details = PelteViaIdentityScanFailureDetails.CREATOR.createFromParcel(p)
                    )
                    override fun newArray(size: Int): Array<VerificationRetryState?> = arrayOfNulls(size)
                }
        }
        override fun describeContents(): Int = 0
        /**
         * Delegates to the details' own writer, so this state's parcel layout is exactly the
         * details' layout and changes whenever that layout changes.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) { details.writeToParcel(dest, flags) }
    }

    /**
     * Exhausted state where retry options are no longer available.
     */
    data class VerificationExhaustedState(val details: PelteViaIdentityScanFailureDetails) : PelteViaIdentityScanState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VerificationExhaustedState> =
                object : Parcelable.Creator<VerificationExhaustedState> {
                    // Uses the same inline read as VerificationRetryState, so both parcels look
                    // identical and the CREATOR that reads them is the only thing that tells them
                    // apart.
                    override fun createFromParcel(p: Parcel): VerificationExhaustedState = VerificationExhaustedState(
                        details = PelteViaIdentityScanFailureDetails.CREATOR.createFromParcel(p)
                    )
                    override fun newArray(size: Int): Array<VerificationExhaustedState?> = arrayOfNulls(size)
                }
        }
        override fun describeContents(): Int = 0
        /**
         * Writes the same layout as VerificationRetryState; the receiving side must pick this
         * class's CREATOR to get an exhausted state back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) { details.writeToParcel(dest, flags) }
    }
}
