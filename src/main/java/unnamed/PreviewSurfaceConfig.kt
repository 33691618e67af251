/*
 * Data class holding fifteen configuration parts, each defaulting to a fresh instance, plus a
 * merge that folds another config into this one part by part.
 */
package unnamed

/**
 * copy() is shallow, so a copy shares its parts with the original, and merging into either one
 * changes both. Equality and hashCode also depend on parts that merge mutates.
 */
data class PreviewSurfaceConfig(
    val request: TriggerRequest = TriggerRequest(),

    val lambda: CaptureSessionParams = CaptureSessionParams(),

    val session: SessionOpenConfig = SessionOpenConfig(),

    val lambda1: CaptureSessionPlan = CaptureSessionPlan(),

    val lambda2: CaptureSessionOptions = CaptureSessionOptions(),

    val session1: MappingSpecSet = MappingSpecSet(),

    val sharing: StreamSharing = StreamSharing(),

    val progressed: ProgressState = ProgressState(),

    var capture: CaptureTemplate = CaptureTemplate(),

    val adapter: CompositeSpecSet = CompositeSpecSet(),

    val lambda3: CaptureSessionSettings = CaptureSessionSettings(),

    val parameters: ExtendedSettings = ExtendedSettings(),

    val request1: StillCaptureRequest = StillCaptureRequest(),

    val started: StartState = StartState(),

    val session2: SpecSet = SpecSet(),
) {
    /**
     * Changes this instance's parts in place and returns nothing, with each part applying its own
     * merge, update, copyFrom or mergeFrom in the fixed order below.
     */
    fun merge(previewSurfaceConfig: PreviewSurfaceConfig?) {
        // A null argument leaves this config unchanged.
        if (previewSurfaceConfig == null) return

        request.merge(previewSurfaceConfig.request)
        lambda.merge(previewSurfaceConfig.lambda)
        session.merge(previewSurfaceConfig.session)
        lambda1.merge(previewSurfaceConfig.lambda1)
        lambda2.merge(previewSurfaceConfig.lambda2)
        session1.update(previewSurfaceConfig.session1)
        sharing.copyFrom(previewSurfaceConfig.sharing)
        progressed.update(previewSurfaceConfig.progressed)
        // capture is the only var part, yet merge updates the current object rather than
        // reassigning it.
        capture.update(previewSurfaceConfig.capture)
        adapter.update(previewSurfaceConfig.adapter)
        lambda3.merge(previewSurfaceConfig.lambda3)
        parameters.mergeFrom(previewSurfaceConfig.parameters)
        request1.merge(previewSurfaceConfig.request1)
        started.update(previewSurfaceConfig.started)
        session2.update(previewSurfaceConfig.session2)
    }

    /**
     * The labels differ from the property names, so read values by position: the first is request
     * and the last is session2.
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
