/*
 * Bound reference to CameraCaptureActivity.onPermissionGranted(Int). When invoked with a request
 * code, it refreshes the session and passes the activity a close action together with a
 * camera-launch action built for that code.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kyc.CameraCaptureActivity

class CameraPermissionGrantedReference(cameraCaptureActivity: CameraCaptureActivity) :
    FunctionReferenceImpl(
        1,
        cameraCaptureActivity,
        CameraCaptureActivity::class.java,
        "onPermissionGranted",
        "onPermissionGranted(I)V",
        0
    ),
    Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // A null or non-numeric argument throws here.
        val intValue = (obj as Number).toInt()
        val activity = receiver as CameraCaptureActivity
        KycSession.touch()
        activity.continueFlow(CloseCameraAction(activity), LaunchCameraAction(activity, intValue))
        return Unit
    }
}
