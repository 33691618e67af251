/*
 * Function reference to the camera activity's onPermissionDenied that takes a permission id. It
 * posts a permission-stage failure result to the shared KycResultLiveData, carrying the id as text
 * and "Permission Denied", and then finishes the activity.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class OnPermissionDeniedReference(token: peltevia.PelteViaCameraActivity) :
    FunctionReferenceImpl(
        1,
        token,
        peltevia.PelteViaCameraActivity::class.java,
        "onPermissionDenied",
        "onPermissionDenied\$PelteViaSdk_gotoRelease(I)V",
        0
    ), Function1<Int, Unit> {
    override fun invoke(permissionId: Int) {
        (receiver as peltevia.PelteViaCameraActivity).run {
            // Throws if imageCaptureConfig is null.
            CaptureResult(
                captureMode = imageCaptureConfig!!.captureMode,
                flowData = DigitalIdentityExtraData(
                    ErrorStage.PERMISSION,
                    permissionId.toString(),
                    "Permission Denied"
                ),
            ).let {
            ( KycResultLiveData.instance
                ?: KycResultLiveData().also {
                    // Creates and stores the shared instance on first use, so postValue and later
                    // readers of KycResultLiveData.instance use the same object.
                    KycResultLiveData.instance=it
                }).postValue(it)
            }
            finish()
        }
    }
}
