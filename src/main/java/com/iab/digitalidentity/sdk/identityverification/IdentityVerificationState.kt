/*
 * Models the identity-verification flow as a closed set of states that can be written into an
 * Android Parcel, such as when a Bundle is saved and later restored. Each subclass writes its own
 * fields in a fixed order in writeToParcel and exposes a static CREATOR built elsewhere. That
 * CREATOR must read the fields back in exactly the same order. Because the class is sealed, a
 * `when` over these states can cover every case without an else branch.
 */
package com.iab.digitalidentity.sdk.identityverification

import android.os.Parcel
import android.os.Parcelable

import com.iab.digitalidentity.sdk.core.model.FileUploadData
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

import unnamed.Camera2CameraControlImplCameraCaptureCallbackSetExternalSyntheticLambda1
import unnamed.Camera2CameraControlImplCameraCaptureCallbackSetExternalSyntheticLambda2
import unnamed.Camera2CameraControlImplCameraControlSessionCallback
import unnamed.Camera2CameraControlImplCaptureResultListener
import unnamed.getBackwardCompatibleCameraIds
import unnamed.lambdaonCaptureCompleted0androidxcameracamera2internalCamera2CameraControlImplCameraControlSessionCallback
import unnamed.onCaptureFailed
import unnamed.setMenuUiListener

internal sealed class IdentityVerificationState : Parcelable {
    data class OnboardingState(val consentData: UnifiedKycResponse.InitiateConsentData) :
        IdentityVerificationState() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the nested consent data is written, so the whole parcel for this state is
            // whatever that object writes for itself.
            consentData.writeToParcel(dest, flags)
        }

        /**
         * A return value of 0 means the parcel contains no file descriptors. Every state here does
         * the same.
         */
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OnboardingState> =
                lambdaonCaptureCompleted0androidxcameracamera2internalCamera2CameraControlImplCameraControlSessionCallback() as Parcelable.Creator<OnboardingState>
        }
    }

    data class UploadState(val ktpPath: String, val selfiePath: String) : IdentityVerificationState() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The KTP path goes first and the selfie path second; a reader that swapped them would
            // restore the two paths reversed.
            dest.writeString(ktpPath)
            dest.writeString(selfiePath)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UploadState> = getBackwardCompatibleCameraIds() as Parcelable.Creator<UploadState>
        }
    }

    data class UploadErrorState(val filesToUpload: List<FileUploadData>) :
        IdentityVerificationState() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The count is written before the items so the reader knows how many entries to read
            // back. An empty list writes only the 0.
            dest.writeInt(filesToUpload.size)
            filesToUpload.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UploadErrorState> = Camera2CameraControlImplCaptureResultListener() as Parcelable.Creator<UploadErrorState>
        }
    }

    object ConfirmState : IdentityVerificationState() {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmState> = Camera2CameraControlImplCameraCaptureCallbackSetExternalSyntheticLambda2() as Parcelable.Creator<ConfirmState>

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This object has no fields, but it still writes one int, 1, so its reader has to
            // consume that int to stay aligned.
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object DoneState : IdentityVerificationState() {
        @JvmField
        val CREATOR: Parcelable.Creator<DoneState> = Camera2CameraControlImplCameraControlSessionCallback() as Parcelable.Creator<DoneState>

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Same single-int payload as ConfirmState, for a state that also carries no data.
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    data class CameraState(val isPermissionRequested: Boolean) : IdentityVerificationState() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The Boolean is stored as an int: 1 for true, 0 for false.
            dest.writeInt(if (isPermissionRequested) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CameraState> = Camera2CameraControlImplCameraCaptureCallbackSetExternalSyntheticLambda1() as Parcelable.Creator<CameraState>
        }
    }

    data class ApiErrorState(
        val apiKey: setMenuUiListener,
        val apiError: ApiErrorType
    ) : IdentityVerificationState() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The key is stored only by its name. writeParcelable then records apiError's class
            // name ahead of its data, so the reader needs a matching class loader.
            dest.writeString(apiKey.name)
            dest.writeParcelable(apiError, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ApiErrorState> = onCaptureFailed() as Parcelable.Creator<ApiErrorState>
        }
    }
}
