/*
 * Forwards each permission event to PermissionEventReporter together with the pipeline's
 * fingerprint, device id and session id, plus an empty fourth argument.
 */
package unnamed

class PermissionEventTracker(private val receiver: CameraPermissionHost) : (PelteViaPermissionUtil.PelteViaPermissionEvent) -> Unit {

    override fun invoke(event: PelteViaPermissionUtil.PelteViaPermissionEvent) {
        // The tracked state lives on the pipeline that declares trackCameraPermissionEvents
        val pipeline = receiver as CameraCapturePipelineImpl
        // The receiver must be a CameraCapturePipelineImpl and its fingerprint value a
        // FingerprintSource, or the casts throw; a null device id is sent as "---".
        PermissionEventReporter.trackPermissionEvent(
            (pipeline.fingerprintLiveData.value as FingerprintSource),
            pipeline.deviceId ?: "---",
            pipeline.sessionId,
            "",
            event
        )
    }

}
