/*
 * Handles the Settings button after an upload failure. It logs the click, launches an
 * IO-dispatched tracking task on the challenge view model's scope, and opens the system wireless
 * settings screen.
 */
package unnamed

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OpenWirelessSettingsCallback(
    private val activity: peltevia.PelteViaChallengeActivity
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        KycLogger.log("Settings clicked on upload failure", "PelteViaChallengeActivity")
        (activity.viewModelLazy.value as PelteViaChallengeViewModel).run {
            KycLogger.log("trackUploadFailedSettingsClicked", "PelteViaChallengeViewModel")
            CoroutineLauncher.launchDefault(viewModelScope, this.dispatcherProvider.io, null, TrackUploadFailedSettingsClickedTask(this, null), 2)
        }
        // The tracking task is only launched, not awaited, so the settings screen opens at once.
        activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }
}
