/*
 * Reacts to a captured image by recording a completion event and then starting a background submit
 * task on the capture view model's scope with the IO dispatcher, passing the partner from the
 * camera activity's capture config.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CaptureResultHandler(private val token: peltevia.PelteViaCameraActivity) : Lambda<Unit>(1), Function1<CaptureState.Captured, Unit> {

    override fun invoke(snackbar: CaptureState.Captured) {
        (token.viewModelLazy.value as KycCaptureViewModel).run {
            // Throws if imageCaptureConfig is null, so the config must be set before any capture
            // arrives.
            val partner = token.imageCaptureConfig!!.partner
            CaptureTracker.trackCaptureCompleted()
            CoroutineLauncher.launchDefault(
                viewModelScope,
                this.dispatcherProvider.io,
                null,
                SubmitCaptureTask(this, partner, snackbar, null),
                2
            )
        }
    }
}
