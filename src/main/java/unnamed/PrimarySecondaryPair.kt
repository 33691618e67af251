package unnamed

/**
 * Two exceptions of the same type, held as primary and secondary.
 */
interface PrimarySecondaryPair {
    val primary: CameraInfoUnavailableException
    val secondary: CameraInfoUnavailableException
}
