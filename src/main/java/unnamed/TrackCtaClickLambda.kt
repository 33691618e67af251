package unnamed

import androidx.lifecycle.viewModelScope

/**
 * Click handler that logs the redirect CTA click, starts its tracking task and closes the screen.
 */
class TrackCtaClickLambda(private val screen: screens.KycRedirectScreen) : () -> Unit {
    override fun invoke() {
        val viewModel: KycViewModel = screen.viewModelLazy.value
        val screenType = screen.screenType
        KycLogger.log("trackRedirectCtaClicked event, screenType: $screenType", "GoPayIDKYCViewModel")
        // Runs the tracking task on the view model's background dispatcher, so the log call above
        // is the only tracking work done on the click thread.
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            viewModel.dispatcherProvider.background,
            null,
            TrackRedirectCtaClickedTask(viewModel, screenType, null),
            2
        )
        // Closes the screen right after launching; the task is tied to the view model's scope, not
        // the screen.
        screens.KycRedirectScreen.closeWithResult(screen, -1, null, 2)
    }
}
