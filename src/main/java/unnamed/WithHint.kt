/*
 * Handles the challenge-questions response as a suspend function object. A non-null payload sets
 * the step to "Init", logs its status and branches on it. A null payload is reported as an
 * API_FETCH_CHALLENGE_QUESTIONS error. Outcomes reach the view model through
 * resultLiveData.postValue, or through finish when the status is VERIFIED.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

class WithHint(private val viewModel: KycViewModel) : suspend (UnifiedKycResponse.ChallengeQuestionsData?) -> Unit {

    override suspend fun invoke(data: UnifiedKycResponse.ChallengeQuestionsData?) {
        data?.run {
            viewModel.setStep("Init")
            val status = details?.status
            KycViewModel.log("fetchQuestions status: $status")
            when (status) {
                "VERIFICATION_IN_PROGRESS" -> {
                    viewModel.isVerificationInProgress = true
                    viewModel.resultLiveData.postValue(
                        VerificationInProgress(details)
                    )
                }
                "VERIFIED" -> {
                    viewModel.finish(
                        kycStatus = false,
                        verificationToken = details?.verificationToken ?: ""
                    )
                }
                else -> {
                    viewModel.handleAttempts(this)
                    // A missing attemptsRemaining counts as "0". For example, "2" posts
                    // OnAuthenticationError, while null or "0" stores attempts and posts
                    // ResultWrapper with false.
                    if ((details?.attemptsRemaining ?: "0") != "0") {
                        viewModel.resultLiveData.postValue(OnAuthenticationError)
                    } else {
                        viewModel.attempts = KycViewModel.attemptsOf(details)
                        viewModel.resultLiveData.postValue(ResultWrapper(details, false))
                    }
                }
            }
        } ?: run {
            val error = Throwable("Fetch questions response data is null")
            KycViewModel.reportError(
                viewModel, UiListenerType.API_FETCH_CHALLENGE_QUESTIONS,
                ApiErrorType.Undefined(error.toString(), ErrorClassifier.isConnectionError(error))
            )
        }
    }
}
