/*
 * Callback that launches the camera activity for a selfie capture. It sets the
 * IPostMessageServiceStub flag on the PlaybackStateCompat, then reads the challenge id, the SDK
 * version and a KYC flag from it, along with a PelteViaFlow extra from its intent. It packs these,
 * together with the path for "kyc_images" and fixed preview settings, into a
 * KycImageCaptureDataModel. That model goes to FRCameraActivity, which is started for a result.
 */
package unnamed

import android.os.Build

import com.iab.digitalidentity.sdk.core.model.GoPayPlusCustomCameraPreviewData
import com.iab.digitalidentity.sdk.core.model.KycImageCaptureDataModel
import com.iab.digitalidentity.sdk.core.model.PelteViaFlow
import com.iab.digitalidentity.sdk.customcamera.FRCameraActivity

class AsyncLayoutInflaterInflateThread(private val activity: screens.PlaybackStateCompat) : () -> Unit {
    override fun invoke() {
        activity.IPostMessageServiceStub = true
        val challengeId = activity.onConnectionSuspended.value as String
        val sdkVersion = activity.AudioAttributesImplBaseParcelizer.value as String
        val isKYC = (activity.onConnected.value as isLayoutRtl).ICustomTabsCallbackStub()
        // Android 13 (TIRAMISU) and later use the typed getSerializableExtra; older versions use
        // the untyped form with a safe cast, so a value of the wrong type becomes null.
        val pelteViaFlow =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) activity.intent.getSerializableExtra(
                "peltevia_flow",
                PelteViaFlow::class.java
            )
            else activity.intent.getSerializableExtra("peltevia_flow") as? PelteViaFlow
        val previewData = GoPayPlusCustomCameraPreviewData(false, onServiceDisconnected.SELFIE, 1)
        val kycImageCaptureData = KycImageCaptureDataModel(
            challengeId,
            FingerprintDialogFragment1.asInterface(
                activity,
                "kyc_images"
            ).path,
            previewData.cameraFacing,
            previewData.isFromRetake,
            previewData.previewType,
            sdkVersion,
            pelteViaFlow ?: PelteViaFlow.KYC
        )
        // The same 101 goes to the intent builder and serves as the request code, so results from
        // this launch arrive tagged with 101.
        activity.startActivityForResult(
            FRCameraActivity.values(
                activity,
                101,
                kycImageCaptureData,
                isKYC,
                activity.ITrustedWebActivityCallbackStub
            ), 101
        )
    }
}
