/*
 * Holds the capture details of a submitted document in a data class whose toString and hashCode
 * include two image-size slots fixed at -1 with no backing properties.
 */
package unnamed

data class GeneralDocSubmittedEventModel(
    val source: String,
    val type: String,
    val retakeCount: Int,
    val timeToCapture: Long,
    val captureMode: String,
    val preferredCamera: String,
    val cameraUsed: String,
    val variantName: String,
    val flowType: String,
) {
    // originalImageSize and compressedImageSize are always reported as -1

    override fun toString(): String =
        "GeneralDocSubmittedEventModel(source=$source, type=$type, retakeCount=$retakeCount, " +
            "originalImageSize=-1, compressedImageSize=-1, timeToCapture=$timeToCapture, " +
            "captureMode=$captureMode, preferredCamera=$preferredCamera, cameraUsed=$cameraUsed, " +
            "variantName=$variantName, flowType=$flowType)"

    /**
     * Combines the fields in declaration order with multiplier 31, inserting -1 twice after
     * retakeCount where toString shows the image sizes; because those slots are constant, the
     * result stays consistent with the generated equals.
     */
    override fun hashCode(): Int {
        var result = source.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + retakeCount
        result = result * 31 + -1
        result = result * 31 + -1
        result = result * 31 + timeToCapture.hashCode()
        result = result * 31 + captureMode.hashCode()
        result = result * 31 + preferredCamera.hashCode()
        result = result * 31 + cameraUsed.hashCode()
        result = result * 31 + variantName.hashCode()
        result = result * 31 + flowType.hashCode()
        return result
    }
}
