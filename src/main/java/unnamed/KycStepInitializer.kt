/*
 * When invoked, launches InitializeJob on the view model's IO dispatcher and posts LoadingState to
 * uiState. It then launches LoadDataJob with no dispatcher given, reading the activity's view
 * model again for these last two steps.
 */
package unnamed

import androidx.lifecycle.viewModelScope

class KycStepInitializer(private val activity: KycScreens.KycActivity) : () -> Any {
    override fun invoke(): Any {
        val viewModel = activity.viewModel.value as KycStepViewModel
        CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.dispatchers.io, null, InitializeJob(viewModel, null), 2)
        val reloadedViewModel = activity.viewModel.value as KycStepViewModel
        reloadedViewModel.uiState.postValue(LoadingState)
        CoroutineLauncher.launch(reloadedViewModel.viewModelScope, null, null, LoadDataJob(reloadedViewModel, null), 3)
        return Unit
    }
}
