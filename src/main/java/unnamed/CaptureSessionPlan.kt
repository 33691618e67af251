/*
 * Holds thirteen capture session component configurations and folds another plan into them,
 * calling each component's own merge with the matching component of the other plan in declaration
 * order. Default arguments are evaluated at each construction, so plans built with defaults never
 * share component objects.
 */
package unnamed

data class CaptureSessionPlan(
    val customization: CapabilityFlags = CapabilityFlags(),
    val streamSpecOptions: StreamSpecOptions = StreamSpecOptions(),
    val captureType: CaptureTypeConfig = CaptureTypeConfig(),
    val previewMapping: SurfaceMapping = SurfaceMapping(),
    var toolbarMapping: SurfaceMapping = SurfaceMapping(),
    val fpsRange: TargetFpsRange = TargetFpsRange(),
    val titleMapping: SurfaceMapping = SurfaceMapping(),
    val captureMapping: SurfaceMapping = SurfaceMapping(),
    val zslUseCase: ZslUseCase = ZslUseCase(),
    val stillMapping: SurfaceMapping = SurfaceMapping(),
    val secondaryStreamSpecOptions: StreamSpecOptions = StreamSpecOptions(),
    val framerate: TargetFramerateConfig = TargetFramerateConfig(),
    val surfaceAvailability: SurfaceConfigAvailability = SurfaceConfigAvailability(),
) {

    /**
     * Merges the configurations of [other] into this one; does nothing when [other] is null.
     */
    fun merge(other: CaptureSessionPlan?) {
        // A null plan leaves every component untouched.
        if (other == null) return

        // customization alone is combined through mergeFrom; values these calls return are
        // discarded, so merging takes effect only through the components changing themselves.
        customization.mergeFrom(other.customization)
        streamSpecOptions.merge(other.streamSpecOptions)
        captureType.merge(other.captureType)
        previewMapping.merge(other.previewMapping)
        // toolbarMapping is a var, but merge updates the object it currently holds rather than
        // assigning a new one.
        toolbarMapping.merge(other.toolbarMapping)
        // The FPS range is merged bound by bound: lower with lower and upper with upper.
        fpsRange.let { current ->
            other.fpsRange?.let { newRange ->
                current.lower.merge(newRange.lower)
                current.upper.merge(newRange.upper)
            }
        }
        titleMapping.merge(other.titleMapping)
        captureMapping.merge(other.captureMapping)
        zslUseCase.merge(other.zslUseCase)
        stillMapping.merge(other.stillMapping)
        secondaryStreamSpecOptions.merge(other.secondaryStreamSpecOptions)
        framerate.merge(other.framerate)
        surfaceAvailability.merge(other.surfaceAvailability)
    }

    /**
     * Labels differ from the property names; fields print in declaration order, so match log
     * output to fields by position.
     */
    override fun toString(): String =
        "ProcessingCaptureSessionExternalSyntheticLambda1(ICustomTabsServiceStub=$customization" +
            ", asInterface=$streamSpecOptions" +
            ", ICustomTabsCallbackStub=$captureType" +
            ", write=$previewMapping" +
            ", toolbarSubRemoteActionCompatParcelizer=$toolbarMapping" +
            ", IPostMessageServiceStub=$fpsRange" +
            ", title=$titleMapping" +
            ", ITrustedWebActivityCallbackStub=$captureMapping" +
            ", onTransact=$zslUseCase" +
            ", values=$stillMapping" +
            ", asBinder=$secondaryStreamSpecOptions" +
            ", valueOf=$framerate" +
            ", IEngagementSignalsCallbackStub=$surfaceAvailability" +
            ")"
}
