package unnamed

internal object DefaultCameraSelectorProvider : () -> CameraSelector {
    /**
     * Same combination as CameraSelectorProvider but built from values().
     */
    override fun invoke(): CameraSelector = fromSelector.values(
        setCameraOpenRetryMaxTimeoutInMillisWhileResuming(null)
            .plus(decreaseMinLogLevelReference.values())
    )
}
