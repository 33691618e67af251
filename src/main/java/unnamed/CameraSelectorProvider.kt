package unnamed

internal object CameraSelectorProvider : () -> CameraSelector {
    /**
     * Uses asBinder of decreaseMinLogLevelReference, where the default provider uses values().
     */
    override fun invoke(): CameraSelector = fromSelector.values(
        setCameraOpenRetryMaxTimeoutInMillisWhileResuming(null)
            .plus(decreaseMinLogLevelReference.asBinder())
    )
}
