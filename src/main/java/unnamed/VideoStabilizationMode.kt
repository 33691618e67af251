/*
 * An immutable bundle of camera session settings, with a default for each part. The companion
 * helper yields a variant that differs only in its retrieve option.
 */
package unnamed

data class VideoStabilizationMode(
    val processorSurfaces: SessionProcessorSurfaceList = SessionProcessorSurfaceList(),
    val openConfig: OpenSettings = OpenSettings(),
    val preview: PreviewSettings = PreviewSettings(),
    val imageAnalysis: ImageAnalysisSettings = ImageAnalysisSettings(),
    val previewSurface: PreviewSurface = PreviewSurface(),
    val requests: CancelRequests = CancelRequests(),
    val imageCapture: ImageCaptureSettings = ImageCaptureSettings(),
    val option: RetrieveOption = RetrieveOption(),
) {
    /**
     * The labels are fixed strings unrelated to the property names. For example, processorSurfaces
     * prints as asBinder= and option prints as valueOf=.
     */
    override fun toString(): String =
        "getVideoStabilizationMode(asBinder=$processorSurfaces, IEngagementSignalsCallbackStub=$openConfig, " +
            "ITrustedWebActivityCallbackStub=$preview, IPostMessageServiceStub=$imageAnalysis, " +
            "asInterface=$previewSurface, ICustomTabsCallbackStub=$requests, values=$imageCapture, " +
            "valueOf=$option)"

    companion object {

        /**
         * This has the same effect as value.copy(option = option). The other seven parts are
         * passed by reference, so the new instance and value share them.
         */
        @JvmStatic
        fun withOption(
            value: VideoStabilizationMode,
            option: RetrieveOption,
        ) = VideoStabilizationMode(
            processorSurfaces = value.processorSurfaces,
            openConfig = value.openConfig,
            preview = value.preview,
            imageAnalysis = value.imageAnalysis,
            previewSurface = value.previewSurface,
            requests = value.requests,
            imageCapture = value.imageCapture,
            option = option,
        )
    }
}
