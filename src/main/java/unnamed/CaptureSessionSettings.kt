/*
 * Groups ten capture session components and folds another settings object into them field by
 * field, calling each component's merge in declaration order. The public no-argument constructor
 * gives every field a fresh default object.
 */
package unnamed

/**
 * Capture session parameters that can be merged with another set of parameters.
 */
data class CaptureSessionSettings private constructor(
    val customization: CapabilityFlags,
    val captureType: CaptureTypeConfig,
    val streamSpecOptions: StreamSpecOptions,
    val streamSupport: StreamUseCaseSupport,
    val maxFps: MaximumFpsConfig,
    val secondaryMaxFps: MaximumFpsConfig,
    val previewStreamSupport: StreamUseCaseSupport,
    val streamDecision: StreamUseCaseDecision,
    val surfaceAvailability: SurfaceConfigAvailability,
    val resetCallback: MeteringResetCallback,
) {
    /**
     * maxFps and secondaryMaxFps, and likewise streamSupport and previewStreamSupport, get
     * separate instances of the same type, so they never alias one another.
     */
    constructor() : this(
        CapabilityFlags(),
        CaptureTypeConfig(),
        StreamSpecOptions(),
        StreamUseCaseSupport(),
        MaximumFpsConfig(),
        MaximumFpsConfig(),
        StreamUseCaseSupport(),
        StreamUseCaseDecision(),
        SurfaceConfigAvailability(),
        MeteringResetCallback(),
    )

    /**
     * Merges the configurations of [other] into this one; does nothing when [other] is null.
     */
    fun merge(other: CaptureSessionSettings?) {
        // Null input is a no-op; otherwise each of the ten fields is merged with the same field of
        // other.
        if (other == null) return

        // As in the plan, customization alone uses mergeFrom; return values of these calls are
        // ignored.
        customization.mergeFrom(other.customization)
        captureType.merge(other.captureType)
        streamSpecOptions.merge(other.streamSpecOptions)
        streamSupport.merge(other.streamSupport)
        maxFps.merge(other.maxFps)
        secondaryMaxFps.merge(other.secondaryMaxFps)
        previewStreamSupport.merge(other.previewStreamSupport)
        streamDecision.merge(other.streamDecision)
        surfaceAvailability.merge(other.surfaceAvailability)
        resetCallback.merge(other.resetCallback)
    }

    /**
     * Labels do not match the property names; fields print in declaration order, so map log
     * entries to fields by position.
     */
    override fun toString(): String =
        "ProcessingCaptureSessionExternalSyntheticLambda0(ITrustedWebActivityCallbackStub=$customization" +
            ", asInterface=$captureType" +
            ", ICustomTabsCallbackStub=$streamSpecOptions" +
            ", asBinder=$streamSupport" +
            ", valueOf=$maxFps" +
            ", IPostMessageServiceStub=$secondaryMaxFps" +
            ", IEngagementSignalsCallbackStub=$previewStreamSupport" +
            ", ICustomTabsServiceStub=$streamDecision" +
            ", onTransact=$surfaceAvailability" +
            ", values=$resetCallback" +
            ")"
}
