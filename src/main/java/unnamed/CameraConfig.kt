package unnamed

/**
 * What initializeCamera asks for: lens direction 1 for the front camera, 0 for the back one, and
 * a resolution preset name.
 */
data class CameraConfig(val lensDirection: Int, val resolution: String)
