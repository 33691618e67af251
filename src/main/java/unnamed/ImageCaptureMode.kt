package unnamed

/**
 * What an image capture launch takes: a passport page or a selfie (ImageCaptureActivity handles
 * exactly these two).
 */
enum class ImageCaptureMode {
    PASSPORT,
    SELFIE
}
