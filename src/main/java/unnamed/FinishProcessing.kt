package unnamed

// waits for a running processing job, then cleans up
internal suspend fun CameraPreviewController.finishProcessing() {
    processingJob?.await()
    // When processingJob is null, cleanUp runs without waiting.
    cleanUp()
}
