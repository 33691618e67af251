/*
 * Starts the capture screen's camera activity when invoked as a no-argument callback.
 */
package unnamed

import com.iab.digitalidentity.sdk.customcamera.FRCameraActivity
import ui.CaptureScreen

internal class CameraLaunchAction (
    private val token: CaptureScreen
): Function0<Unit> {
    override fun invoke() {
        // Camera mode 0 and the other flags are fixed here; only the KTP flag is read from the
        // host.
        return token.cameraLauncher.launch(
            FRCameraActivity.createIntent(
                activity = token,
                cameraMode = 0,
                isKtp = token.isKtp(),
                isIdSwitchVisible = true,
                clearBackground = false,
                isBundledSecondaryId = true
            )
        )
    }
}
