/*
 * Adapts a bound reference to the view model's trackCameraPermissionEvents into a one-argument
 * function.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import kotlin.jvm.internal.FunctionReferenceImpl

class TrackCameraPermissionEventsReference(state: KycBaseViewModel) : FunctionReferenceImpl(
    1,
    state,
    KycViewModel::class.java,
    "trackCameraPermissionEvents",
    "trackCameraPermissionEvents(Lcom/iab/digitalidentity/sdk/core/utils/PelteViaPermissionUtil\$PelteViaPermissionEvent;)V",
    0
), (Any?) -> Any {
    /**
     * Invoking it casts the argument to a camera permission event and logs it at debug level. It
     * then launches TrackPermissionEventJob on the view model's IO dispatcher. The receiver is
     * cast to KycViewModel here, so the state given to the constructor must be one when this runs.
     */
    override fun invoke(obj: Any?): Any {
        val cameraPermissionEvent = obj as PelteViaPermissionUtil.PelteViaPermissionEvent
        val viewModel = this.receiver as KycViewModel
        val message = StringBuilder("trackCameraPermissionEvents, event: ").append(cameraPermissionEvent).toString()
        KycLogger.debug(message, "GoPayIDKYCViewModel")
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            viewModel.dispatchers.io,
            null,
            TrackPermissionEventJob(viewModel, cameraPermissionEvent, null),
            2
        )
        return Unit
    }
}
