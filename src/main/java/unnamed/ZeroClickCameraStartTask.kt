/*
 * After a one-second delay, starts the zero-click camera launch if the camera permission check
 * passes, and otherwise shows an error on the activity.
 */
package unnamed

import android.Manifest
import kyc.ZeroClickCameraActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ZeroClickCameraStartTask(
    private val activity: ZeroClickCameraActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)

        if (KycUtils.checkPermission(activity, Manifest.permission.CAMERA) == 0) {
            // The launch runs in a new main-dispatcher scope rather than the given scope, so
            // cancelling that scope does not stop it.
            CoroutineScope(DispatcherProvider.main()).launch(
                block = ZeroClickCameraLaunchTask(activity, false, null)
            )
        } else {
            activity.showError("Permission not granted")
        }
    }
}
