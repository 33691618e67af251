/*
 * Defines a closed set of camera failures, each pairing a fixed string code with a message;
 * subclasses that take an optional message use a default text when passed null.
 */
package com.talrirel.camera.gopay_camera_kit.domain.model

sealed class CameraException(
    @JvmField val code: String,
    message: String
) : Exception(message) {

    class CaptureError constructor(message: String? = null) : CameraException(
        "CAPTURE_FAILED",
        message ?: "Failed to capture image"
        
    )
    class InitializationFailed constructor(message: String? = null) : CameraException(
        "INITIALIZATION_FAILED",
        message ?: "Camera initialization failed"
        
    )
    /**
     * Takes no arguments, so its code and message are always the fixed values below.
     */
    class NotInitialized : CameraException(
        "NOT_INITIALIZED",
        "Camera has not been initialized"
    )
    class AlreadyInUse : CameraException(
        "CAMERA_IN_USE",
        "Camera is already in use by another application"
    )
    class InvalidConfig constructor(message: String? = null) : CameraException(
        "INVALID_CONFIG",
        message ?: "Invalid camera configuration"
    )
    class Disconnected : CameraException(
        "CAMERA_DISCONNECTED",
        "Camera was disconnected unexpectedly"
    )
    class GenericCameraError constructor(message: String? = null) : CameraException(
        "UNKNOWN",
        message ?: "An unknown camera error occurred"
    )
}
