/*
 * Starts the camera for the given FRCameraActivity by setting it up, logging its state and
 * starting its camera controller. It then runs the first-launch handling, or resumes detection if
 * capture is in the foreground.
 */
package com.iab.digitalidentity.sdk.customcamera

internal class CameraStartWork(private val activity: FRCameraActivity) {
    fun run() {
        FRCameraActivity.setupCamera(activity)
        val isCameraCaptureForeground = FRCameraActivity.isCameraCaptureForeground(activity)
        val isFirstLaunch = FRCameraActivity.isFirstLaunch(activity)
        FRCameraActivity.log("Start camera controller, isFirstLaunch: $isFirstLaunch, isCameraCaptureForeground: $isCameraCaptureForeground")
        FRCameraActivity.getCameraController(activity).start()
        // Launch state is read again after start() rather than reused from the logged value, so
        // the branch follows whatever start() left behind.
        if (FRCameraActivity.isFirstLaunch(activity)) {
            FRCameraActivity.handleFirstLaunch(activity)
        } else if (isCameraCaptureForeground) {
            FRCameraActivity.getCameraController(activity).resumeDetection()
        }
    }
}
