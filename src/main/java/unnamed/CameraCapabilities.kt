package unnamed

/**
 * Describes what the currently-open camera can do.
 */
data class CameraCapabilities(
    val textureId: Long,
    val previewWidth: Int,
    val previewHeight: Int,
    val sensorOrientation: Int,
    val lensFacing: String,
    val isTorchAvailable: Boolean,
    val handlesCropAndRotation: Boolean,
)
