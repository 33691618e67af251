/*
 * Handles a camera permission event by logging it and launching a CameraPermissionEventJob on the
 * view model's coroutine scope with its background dispatcher, so the work runs off the caller's
 * thread.
 */
package unnamed

import androidx.lifecycle.viewModelScope

/**
 * Listener for camera permission events
 * Logs the event and tracks it on the view model's scope
 */
class CameraPermissionEventTracker(
    private val viewModel: ScanViewModel
) : Function1<PelteViaPermissionUtil.PelteViaPermissionEvent, Unit> {
    
    override fun invoke(cameraPermissionEvent: PelteViaPermissionUtil.PelteViaPermissionEvent) {
        // The cast throws ClassCastException if the injected view model is not a
        // CameraScanViewModel.
        val receiver = viewModel as CameraScanViewModel
        Logger.log("trackCameraPermissionEvents, event: $cameraPermissionEvent", "PelteViaKTPSelfieScanViewModel")
        CoroutineLauncher.launch(
            receiver.viewModelScope,
            receiver.dispatcherProvider.background,
            null,
            CameraPermissionEventJob(
                receiver,
                cameraPermissionEvent,
                null
            ),
            2
        )

    }
}
