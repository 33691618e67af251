/*
 * Logs each camera permission event, then launches a coroutine on the view model's background
 * dispatcher that passes the event to sendPermissionEvent.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TrackCameraPermissionEvents(
    private val state: CameraViewModel
) : (PermissionUtil.PermissionEvent) -> Unit {

    override fun invoke(event: PermissionUtil.PermissionEvent) {
        BaseViewModel.log("trackCameraPermissionEvents, event: $event")
        state.viewModelScope.launch(state.dispatchers.background) {
            state.sendPermissionEvent(event)
        }
    }
}
