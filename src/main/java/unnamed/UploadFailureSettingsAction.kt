/*
 * Settings handler for the upload-failure dialog. It logs the click, launches an IO coroutine
 * tracking it, and then opens the system wireless settings screen.
 */
package unnamed

import android.content.Intent

import androidx.lifecycle.viewModelScope

import kotlin.Unit
import kotlin.jvm.functions.Function0

import screens.OneKycKTPScanActivity

public class UploadFailureSettingsAction(private val activity: OneKycKTPScanActivity) : Function0<Unit> {
    override fun invoke() {
        KycLogger.log("Settings clicked on upload failure", "OneKycKTPScanActivity")
        val viewModel = activity.viewModelLazy.value as PelteViaKTPSelfieScanViewModel
        KycLogger.log("trackUploadFailedSettingsClicked", "PelteViaKTPSelfieScanViewModel")
        CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.dispatchers.io, null, TrackSettingsClickedTask(viewModel, null), 2)
        // This action string is Settings.ACTION_WIRELESS_SETTINGS. The scan activity is not
        // finished here.
        activity.startActivity(Intent("android.settings.WIRELESS_SETTINGS"))
    }
}
