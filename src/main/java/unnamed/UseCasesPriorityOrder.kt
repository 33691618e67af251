/*
 * Holds one stream use-case mapping per camera use case, plus implementation options. It can
 * absorb another instance's values in place through copyFrom.
 */
package unnamed

data class UseCasesPriorityOrder(
    val option: ImplementationOptions = ImplementationOptions(),
    val preview: StreamUseCaseMapping = StreamUseCaseMapping(),
    val imageCapture: StreamUseCaseMapping = StreamUseCaseMapping(),
    val videoCapture: StreamUseCaseMapping = StreamUseCaseMapping(),
    val imageAnalysis: StreamUseCaseMapping = StreamUseCaseMapping(),
    val surfaceStream: StreamUseCaseMapping = StreamUseCaseMapping(),
    val videoStream: StreamUseCaseMapping = StreamUseCaseMapping()
) {
    /**
     * This mutates the existing nested objects rather than replacing them, so every holder of a
     * reference to them sees the new values. A null source leaves everything unchanged.
     */
    fun copyFrom(other: UseCasesPriorityOrder?) {
        if (other == null) return

        option.copyFrom(other.option)
        preview.copyFrom(other.preview)
        imageCapture.copyFrom(other.imageCapture)
        videoCapture.copyFrom(other.videoCapture)
        imageAnalysis.copyFrom(other.imageAnalysis)
        surfaceStream.copyFrom(other.surfaceStream)
        videoStream.copyFrom(other.videoStream)
    }

    /**
     * The printed labels are fixed strings, not the property names. For example, option is shown
     * as values= and preview is shown as ICustomTabsCallbackStub=.
     */
    override fun toString(): String =
        "getUseCasesPriorityOrder(values=$option, ICustomTabsCallbackStub=$preview, asBinder=$imageCapture, " +
            "IEngagementSignalsCallbackStub=$videoCapture, onTransact=$imageAnalysis, valueOf=$surfaceStream, " +
            "asInterface=$videoStream)"
}
