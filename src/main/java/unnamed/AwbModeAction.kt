/*
 * Starts a SessionUpdateAction with a null argument on the camera view model's scope, using its IO
 * dispatcher, then calls finish on the holder.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ui.ActivityHolder

class AwbModeAction(private val holder: ActivityHolder) : Function0<Unit> {
    override fun invoke() {
        val viewModel = holder.viewModelLazy.value as CameraViewModel
        EffectLauncher.launch(
            viewModel.viewModelScope,
            viewModel.dispatchers.io,
            block = SessionUpdateAction(viewModel, null)
        )
        holder.finish()
    }
}
