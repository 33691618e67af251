package unnamed

/** How the camera took the image. */
enum class setConfirmingDeviceCredential { DEEP_LEARN, CUSTOM_FRAME, DEEP_LEARN_AUTO_CAPTURE }
