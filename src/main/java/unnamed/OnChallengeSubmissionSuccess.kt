/*
 * Handles a successful challenge submission. It records an analytics event, launches
 * challengeSuccessJob on the repository dispatcher, posts Loading and marks the challenge as
 * submitted, then branches on the returned status. VERIFICATION_IN_PROGRESS schedules another
 * status poll and VERIFIED reports verification with the token. Any other status, including a null
 * response, posts Error.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import kotlinx.coroutines.launch

suspend fun onChallengeSubmissionSuccess(viewModel: ChallengeViewModel, data: UnifiedKycResponse.ChallengeSubmissionResponseData?) {
    Analytics.track("trackChallengeApiSuccess", "PelteViaChallengeViewModel")
    // launch returns at once, so the status handling below does not wait for this job.
    viewModel.viewModelScope.launch(viewModel.repository.dispatcher) {
        challengeSuccessJob(viewModel)
    }
    viewModel.uiState.postValue(ChallengeUiState.Loading)

    viewModel.challengeSubmitted = true
    log("submit FR challenge, status: ${data?.challengeStatus}")

    val challengeStatus = data?.challengeStatus
    val verificationToken = data?.verificationToken ?: ""

    log("pollChallengeStatus, challengeStatus: $challengeStatus, verificationToken: $verificationToken")

    when (challengeStatus) {
        "VERIFICATION_IN_PROGRESS" -> viewModel.scheduleStatusPoll()

        "VERIFIED" -> viewModel.onChallengeVerified(
            isVerified = true,
            verificationToken = verificationToken
        )

        else -> viewModel.uiState.postValue(ChallengeUiState.Error)
    }
}
