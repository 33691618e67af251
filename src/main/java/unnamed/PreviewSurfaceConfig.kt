package unnamed

data class PreviewSurfaceConfig(
    val request: issueTriggerRequest = issueTriggerRequest(),

    val lambda: CaptureSessionParams = CaptureSessionParams(),

    val session: SessionOpenConfig = SessionOpenConfig(),

    val lambda1: CaptureSessionValues = CaptureSessionValues(),

    val lambda2: CaptureSessionOptions = CaptureSessionOptions(),

    val session1: SessionReleaseConfig = SessionReleaseConfig(),

    val sharing: isStreamSharing = isStreamSharing(),

    val progressed: onCaptureProcessProgressed = onCaptureProcessProgressed(),

    var capture: isTemplateTypeForStillCapture = isTemplateTypeForStillCapture(),

    val adapter: ProcessingCaptureSessionCaptureCallbackAdapter = ProcessingCaptureSessionCaptureCallbackAdapter(),

    val lambda3: CaptureSessionSettings = CaptureSessionSettings(),

    val parameters: updateParameters = updateParameters(),

    val request1: issueStillCaptureRequest = issueStillCaptureRequest(),

    val started: onCaptureProcessStarted = onCaptureProcessStarted(),

    val session2: ProcessingCaptureSession = ProcessingCaptureSession(),
) {
    /**
     * Merges each field with the matching field of the other config in place; a null argument
     * leaves this config unchanged.
     */
    fun merge(previewSurfaceConfig: PreviewSurfaceConfig?) {
        if (previewSurfaceConfig == null) return

        request.values(previewSurfaceConfig.request)
        lambda.values(previewSurfaceConfig.lambda)
        session.asBinder(previewSurfaceConfig.session)
        lambda1.asBinder(previewSurfaceConfig.lambda1)
        lambda2.ICustomTabsCallbackStub(previewSurfaceConfig.lambda2)
        session1.asBinder(previewSurfaceConfig.session1)
        sharing.asInterface(previewSurfaceConfig.sharing)
        progressed.ICustomTabsCallbackStub(previewSurfaceConfig.progressed)
        // capture is the only var, so it can be replaced, yet merge still merges into whatever
        // instance it holds at call time.
        capture.values(previewSurfaceConfig.capture)
        adapter.valueOf(previewSurfaceConfig.adapter)
        lambda3.asInterface(previewSurfaceConfig.lambda3)
        parameters.values(previewSurfaceConfig.parameters)
        request1.values(previewSurfaceConfig.request1)
        started.values(previewSurfaceConfig.started)
        session2.values(previewSurfaceConfig.session2)
    }

    /**
     * The labels here do not match the property names, so any log parsing must go by these labels
     * rather than by the field names.
     */
    override fun toString(): String = "hasPreviewSurface(ITrustedWebActivityCallbackStub=$request" +
        ", IEngagementSignalsCallbackStub=$lambda" +
        ", IPostMessageServiceStub=$session" +
        ", INotificationSideChannelStub=$lambda1" +
        ", ICustomTabsServiceStub=$lambda2" +
        ", onTransact=$session1" +
        ", asInterface=$sharing" +
        ", ITrustedWebActivityServiceStub=$progressed" +
        ", valueOf=$capture" +
        ", read=$adapter" +
        ", RemoteActionCompatParcelizer=$lambda3" +
        ", values=$parameters" +
        ", ICustomTabsCallbackStub=$request1" +
        ", write=$started" +
        ", asBinder=$session2)"
}
