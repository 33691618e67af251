/*
 * Handles one camera frame: a pending, ready capture replaces processing, otherwise the frame is
 * timed, counted, processed and logged.
 */
package unnamed

internal suspend fun CameraPreviewController.handleFrame(
    frame: ByteArray,
    show: Boolean,
) {

    // a requested capture takes this frame's turn
    if (captureRequested && captureReady) {
        capture()
        return
    }

    lastFrameTime = System.currentTimeMillis()

    // Counts only processed frames, not capture turns.
    frameCount++

    processFrame(frame, show)

    AppLog.log(
        "PERFORMANCE processing detection feedback frame no $frameCount",
        "CombinedCameraPreview",
    )
}
