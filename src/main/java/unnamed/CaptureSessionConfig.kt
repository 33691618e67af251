/*
 * Groups nine option sets for a capture session into one immutable value; each defaults to a
 * freshly built options instance, so callers can override only the groups they need through named
 * arguments or copy().
 */
package unnamed

// Kotlin data class to hold all CaptureSession configuration
data class CaptureSessionConfig(
    val processingSession: ProcessingSessionOptions = ProcessingSessionOptions(),
    val captureSession: CaptureSessionOptions = CaptureSessionOptions(),
    val captureRequestSession: CaptureRequestSessionOptions = CaptureRequestSessionOptions(),
    val lambdaConfig: LambdaOptions = LambdaOptions(),
    val progressCallback: ProgressCallbackOptions = ProgressCallbackOptions(),
    val stillCaptureTemplate: StillCaptureTemplateOptions = StillCaptureTemplateOptions(),
    val imageSession: ImageSessionOptions = ImageSessionOptions(),
    val startedCallback: StartedCallbackOptions = StartedCallbackOptions(),
    val fileSession: FileSessionOptions = FileSessionOptions()
) {

    /**
     * Builds one string from all nine groups in declaration order, embedding each group's own
     * toString output after a fixed label.
     */
    override fun toString(): String {
        return "isImageCapture(asBinder=$processingSession, IEngagementSignalsCallbackStub=$captureSession" +
            ", ICustomTabsCallbackStub=$captureRequestSession, values=$lambdaConfig, onTransact=$progressCallback" +
            ", valueOf=$stillCaptureTemplate, ITrustedWebActivityCallbackStub=$imageSession" +
            ", IPostMessageServiceStub=$startedCallback, asInterface=$fileSession)"
    }
}
