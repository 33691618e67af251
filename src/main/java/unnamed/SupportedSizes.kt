/*
 * Groups a surface-size mapping with preview, video and image-capture size configs, each
 * defaulting to a default-constructed instance.
 */
package unnamed

internal data class SupportedSizes(
    val mapping: SurfaceSizeMapping = SurfaceSizeMapping(),
    val preview: SurfaceSizeConfigs = SurfaceSizeConfigs(),
    val video: SurfaceSizeConfigs = SurfaceSizeConfigs(),
    val imageCapture: SurfaceSizeConfigs = SurfaceSizeConfigs()
) {
    /**
     * Calls each member's own merge, one field at a time. A null argument returns early and
     * changes nothing.
     */
    fun merge(otherSizes: SupportedSizes?) {
        if (otherSizes == null) return
        mapping.merge(otherSizes.mapping)
        preview.merge(otherSizes.preview)
        video.merge(otherSizes.video)
        imageCapture.merge(otherSizes.imageCapture)
    }

    override fun toString() =
        "filterSupportedSizes(asBinder=$mapping, ICustomTabsCallbackStub=$preview, values=$video, valueOf=$imageCapture)"
}
