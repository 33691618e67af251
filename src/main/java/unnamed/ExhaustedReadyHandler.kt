/*
 * When invoked, logs and reports the SelfieFlow's current flow start data, image source, capture
 * type and status, then dismisses and clears its dialog, adds one to the attempt count and resumes
 * the flow through SelfieFlow.continueFlow.
 */
package unnamed

import capture.SelfieFlow

class ExhaustedReadyHandler(
    private val selfieFlow: SelfieFlow
) : Function1<Boolean, Unit> {
    override fun invoke(exhausted: Boolean) {
        AppLogger.log("SelfieDialog exhausted onReady", "ZeroClickCameraActivity")
        CaptureEvents.report(
            selfieFlow.flowStartData.value,
            selfieFlow.capturedImageData.source,
            selfieFlow.captureTypeProvider.value.currentType(),
            selfieFlow.captureStatus?.name, ""
        )
        selfieFlow.dialog?.dismiss()
        selfieFlow.dialog = null
        selfieFlow.attemptCount++
        SelfieFlow.continueFlow(selfieFlow)
    }
}
