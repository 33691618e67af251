package unnamed

internal object SessionProcessorProvider : () -> abortImageCaptureRequests {
    /**
     * Delegates every call to isSessionProcessorEnabledInCurrentCamera.asInterface.
     */
    override fun invoke(): abortImageCaptureRequests = isSessionProcessorEnabledInCurrentCamera.asInterface()
}
