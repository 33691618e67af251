package unnamed

import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData

/**
 * Result of the image capture flow: the captured image, a prepared copy of it for selfies, or the
 * reason the capture ended without one.
 */
data class ImageCaptureResult(
    val captureMode: ImageCaptureMode,
    val imagePath: String? = null,
    val additionalImagePath: String? = null,
    val extraData: DigitalIdentityExtraData? = null
)
