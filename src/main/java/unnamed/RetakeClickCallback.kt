/*
 * Handles a retake tap on the challenge error screen. It sets pendingAction to "NA", shows the
 * loading view (0 is View.VISIBLE) and tracks the tap with the remaining attempts. It then either
 * retries the create-challenge API or posts RETRY to the UI state, and finally hides the error
 * view (8 is View.GONE).
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RetakeClickCallback(
    private val activity: peltevia.PelteViaChallengeActivity,
    private val attemptsRemaining: String,
    private val errorBinding: ChallengeErrorBinding
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        activity.run {
            pendingAction = "NA"
            loadingBindingLazy.value.loadingView.setVisibility(0)
            (viewModelLazy.value as PelteViaChallengeViewModel).run {
                PelteViaChallengeViewModel.logDebug("retryVerification, attemptsRemaining: $attemptsRemaining")
                PelteViaChallengeViewModel.logDebug("trackRetakeCtaClicked, attemptsRemaining: $attemptsRemaining")
                CoroutineLauncher.launchDefault(viewModelScope,
                    this.dispatcherProvider.io,
                    null,
                    TrackRetakeCtaClickedTask(this, attemptsRemaining, null),
                    2)

                if (shouldCreateChallenge) {
                    retryApi(ChallengeApi.API_CREATE_CHALLENGE)
                    // This returns only from the inner run, so the error view is still hidden on
                    // both branches.
                    return@run
                }

                uiState.postValue(ChallengeUiState.RETRY)
            }

            errorBinding.errorView.setVisibility(8)
        }
    }
}
