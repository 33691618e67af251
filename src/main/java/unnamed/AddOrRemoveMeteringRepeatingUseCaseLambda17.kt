/*
 * Handles the settings choice after an upload failure: it logs two analytics events, starts a
 * background job on the camera view model, then opens the wireless settings screen.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import verification.ActivityHost

public class AddOrRemoveMeteringRepeatingUseCaseLambda17(private val receiver: ActivityHost) : Function0<Unit> {
    override public operator fun invoke() {
        Analytics.trackEvent("Settings clicked on upload failure", "IdentityVerificationActivity")
        // The cast throws ClassCastException unless the lazy holds a CameraViewModel.
        val value: CameraViewModel = receiver.viewModelLazy.value as CameraViewModel
        Analytics.trackEvent("trackUploadFailedSettingsClicked", "IdentityVerificationViewModel")
        value.viewModelScope.launch(value.dispatchers.background, block = CaptureCancelledBlock(value, null))
        receiver.startActivity(Intent("android.settings.WIRELESS_SETTINGS"))
    }
}
