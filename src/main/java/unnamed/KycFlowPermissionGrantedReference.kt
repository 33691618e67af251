/*
 * Bound reference to KycFlowActivity.onPermissionGranted(Int). For codes 9090, 9091, 10090 and
 * 10091 it stores a new CaptureConfig in the activity's CameraPipelineState and then posts the
 * matching capture step; any other code changes nothing.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kyc.KycFlowActivity

class KycFlowPermissionGrantedReference(kycFlowActivity: KycFlowActivity) :
    FunctionReferenceImpl(
        1,
        kycFlowActivity,
        KycFlowActivity::class.java,
        "onPermissionGranted",
        "onPermissionGranted(I)V",
        0
    ),
    Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // A null or non-numeric argument throws here.
        val intValue = (obj as Number).toInt()
        val activity = receiver as KycFlowActivity
        val cameraPipelineState = activity.viewModel.value as CameraPipelineState
        when (intValue) {
            9090, 10090 -> {
                val lensFacing = CameraLensSettings.getLensFacing()
                // Inside this branch the check always yields PASSPORT. For example, 10090 with the
                // lens facing equal to the preferred one gives CaptureConfig(false, PASSPORT, 1).
                val previewType = if (intValue != 9091 && intValue != 10091) PreviewType.PASSPORT else PreviewType.SELFIE_PASSPORT
                val cameraFacing = if (lensFacing != CameraLensSettings.getPreferredLensFacing()) 0 else 1
                val config = CaptureConfig(false, previewType, cameraFacing)
                // The pending copy is set before captureConfig is published, so anything reacting
                // to the new value finds the same config there.
                cameraPipelineState.pendingCaptureConfig = config
                cameraPipelineState.captureConfig.value = config
            }
            9091, 10091 -> {
                CameraLensSettings.getPreferredLensFacing()
                val previewType = if (intValue != 9091 && intValue != 10091) PreviewType.PASSPORT else PreviewType.SELFIE_PASSPORT
                CameraLensSettings.getPreferredLensFacing()
                // This branch always yields SELFIE_PASSPORT with facing 1, whatever the current
                // lens.
                val config = CaptureConfig(false, previewType, 1)
                cameraPipelineState.pendingCaptureConfig = config
                cameraPipelineState.captureConfig.value = config
            }
        }
        val cameraPipelineState1 = activity.viewModel.value as CameraPipelineState
        // Codes 9090 and 10090 post KYC_PLUS_ID; codes 9091 and 10091 post KYC_PLUS_SELFIE.
        when (intValue) {
            9090 -> cameraPipelineState1.captureStep.postValue(LanmeMexStep.KYC_PLUS_ID)
            9091 -> cameraPipelineState1.captureStep.postValue(LanmeMexStep.KYC_PLUS_SELFIE)
            10090 -> cameraPipelineState1.captureStep.postValue(LanmeMexStep.KYC_PLUS_ID)
            10091 -> cameraPipelineState1.captureStep.postValue(LanmeMexStep.KYC_PLUS_SELFIE)
        }
        return Unit
    }
}
