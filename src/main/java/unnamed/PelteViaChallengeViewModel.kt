/*
 * Drives a KYC challenge screen. It creates a challenge on the server when needed, fetches its
 * questions, starts a capture, submits the answer and polls for the verdict, publishing each step
 * as a PelteViaUiState through state. Public entry points post an immediate state such as Loading,
 * Challenge or Polling, then run the matching repository call in viewModelScope on the io
 * dispatcher. Private suspend handlers map each ChallengeResult Error or Success to further
 * states, analytics reports and follow-up calls. The caller must set transactionId and sessionId
 * before sessionStore is first read, and setQuestions must fill currentQuestion before
 * submitAnswer or startCapture can use it.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.iab.digitalidentity.sdk.core.exception.IncorrectChallengeQuestionException
import com.iab.digitalidentity.sdk.core.model.PelteViaFlow
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import kotlinx.coroutines.launch
import unnamed.ChallengeResult as Result

/**
 * Keeps the whole challenge state in mutable public fields that the host sets before calling any
 * entry point. Every state change goes through postValue, because most changes are posted from
 * coroutines on the io dispatcher and not from the main thread.
 */
internal class PelteViaChallengeViewModel(
    val dispatcherProvider: DispatcherProvider,
    val analytics: Analytics,
    private var captureStarter: CaptureStarter,
    val repository: PelteViaRepository
) : BaseViewModel() {

    /**
     * When true, this selects the Ondemand request-type labels in every when block. It takes
     * precedence over flow.
     */
    var isOnDemand: Boolean = false
    /**
     * Set to true when fetching questions returns 409, and cleared once creation succeeds. retry
     * uses it to decide whether a failed create step is retried by creating again or by fetching.
     */
    var shouldCreateChallenge: Boolean = false
    /**
     * This is the single question the challenge answers. It is filled only by setQuestions, and
     * its id, upload URLs and metadata feed submitAnswer, startCapture and the analytics reports.
     */
    var currentQuestion: UnifiedKycResponse.ChallengeQuestion? = null
    var isPollingActive: Boolean = false
    var flow: PelteViaFlow? = null
    /**
     * Sent with the answer and spread into analytics fields. When it is null, each of those fields
     * is reported as an empty string.
     */
    var answerMetaData: UnifiedKycResponse.ChallengeAnswerMetaData? = null

    private val _state: MutableLiveData<PelteViaUiState> = MutableLiveData()
    val state: LiveData<PelteViaUiState> = _state
    /**
     * The lazy sessionStore reads this value and sessionId only once, on first access, so later
     * reassignment does not reach the store.
     */
    var transactionId: String = ""
    var sessionId: String = ""
    var token: String = ""
    var countryCode: String = ""
    var partner: String = ""

    var apiRoute: ApiRoute = ApiRoute.PELTEVIA

    /**
     * Holds the two counters for pollGetChallenge. They persist across poll calls until
     * resetPolling runs.
     */
    private val pollingState: PollingState by lazy { PollingState() }

    /**
     * Built on first access with whatever transactionId and sessionId hold at that moment, and
     * reused after that.
     */
    val sessionStore: ChallengeSessionStore by lazy { ChallengeSessionStore(transactionId, sessionId) }

    fun trackStatusScreenShown(status: String) {
        track("trackStatusScreenShown, status: $status")
        // Each analytics report runs in its own coroutine, so the calling flow does not wait for
        // it.
        viewModelScope.launch(dispatcherProvider.io) {
            analytics.reportStatusScreenShown(status)
        }
    }

    fun submitAnswer() {
        // The token is masked in every log line, so its value never reaches the log.
        track("submitAnswer, partner: $partner, token: ***, apiRoute: $apiRoute")
        // Without a question id nothing can be submitted. This path reports a failure with code -1
        // and posts ChallengeError directly, skipping the repository.
        val currentQuestionId = currentQuestion?.id ?: run {
            val message = "Question id not found"
            trackChallengeApiFailed(errorCode = -1, errorMessage = message)
            val error = Throwable(message)
            _state.postValue(
                PelteViaUiState.ChallengeError(
                    ApiErrorType.Undefined(
                        error.toString(),
                        error.isNetworkError()
                    )
                )
            )
            return
        }
        // Challenge is posted before the request starts so the screen can show the submit in
        // progress.
        _state.postValue(PelteViaUiState.Challenge)
        track("trackChallengeApiStarted")
        viewModelScope.launch(dispatcherProvider.io) {
            analytics.reportSubmitChallengeStarted()
        }
        // The label is used only in the success analytics report, not in the request itself.
        val requestType = when {
            isOnDemand -> "SubmitOndemandChallenge"
            flow == PelteViaFlow.GOPAY_ID_KYC -> "SubmitGoPayIDKYCChallenge"
            else -> "SubmitPelteViaChallenge"
        }

        viewModelScope.launch(dispatcherProvider.io) {
            submitChallengeAnswer(requestType, currentQuestionId)
        }
    }

    fun retry(key: RetryKey) {
        track("retry, key: $key")
        when (key) {
            RetryKey.API_CREATE_CHALLENGE -> {
                // If a 409 has marked the challenge as missing, the create call is repeated.
                // Otherwise the create step is treated as done and only the question fetch is
                // retried.
                if (shouldCreateChallenge) createChallenge()
                else fetchQuestions()
            }

            RetryKey.API_FETCH_CHALLENGE_QUESTIONS -> fetchQuestions()
            // Resubmits using the current question and answerMetaData. It does not re-run capture.
            RetryKey.API_SUBMIT_CHALLENGE_ANSWER -> submitAnswer()
            else -> track("API retried, key: $key")
        }
    }

    fun fetchQuestions() {
        track("fetchQuestions, partner: $partner, token: ***, apiRoute: $apiRoute")
        _state.postValue(PelteViaUiState.Loading)
        trackQuestionApiStarted("Init")
        // This is the same label logic as pollChallenge. "Init" separates this first fetch from
        // polling in the analytics flowType.
        val requestType = when {
            isOnDemand -> "GetOndemandChallenge"
            flow == PelteViaFlow.GOPAY_ID_KYC -> "GetGoPayIDKYCChallenge"
            else -> "GetPelteViaChallenge"
        }

        viewModelScope.launch(dispatcherProvider.io) {
            fetchChallengeQuestions(requestType)
        }

    }

    fun trackInAppCloseButtonClicked(status: String) {
        track("trackInAppCloseButtonClicked, screenType: Status, status: $status")
        viewModelScope.launch(dispatcherProvider.io) {
            analytics.reportInAppCloseButtonClicked(
                screenType = ScreenType.STATUS,
                status
            )
        }
    }

    // Logs the API error and publishes the error state that belongs to the failed call.
    private fun handleApiError(key: RetryKey, errorType: ApiErrorType) {
        // The key decides which tracker and which error state are used. The else branch reports
        // and posts nothing.
        val (errorCode, errorMessage) = errorType.toErrorCodeAndMessage()
        when (key) {
            RetryKey.API_CREATE_CHALLENGE -> {
                trackChallengeCreationApiError(errorCode, errorMessage)
                _state.postValue(PelteViaUiState.ChallengeCreationError(errorType))
            }

            RetryKey.API_FETCH_CHALLENGE_QUESTIONS -> {
                trackQuestionApiFailed("Init", errorCode, errorMessage)
                _state.postValue(PelteViaUiState.QuestionsError(errorType))
            }

            RetryKey.API_SUBMIT_CHALLENGE_ANSWER -> {
                trackChallengeApiFailed(errorCode, errorMessage)
                _state.postValue(PelteViaUiState.ChallengeError(errorType))
            }

            else -> Unit
        }
    }

    fun shouldCaptureAdditionalImage(): Boolean {
        track("shouldCaptureAdditionalImage")
        // Returns true only for a non-blank documentObjectId. For example, "  " becomes null
        // through takeIf, so isNullOrEmpty is true and the result is false.
        return !currentQuestion?.metadata?.additionalDocument?.additionalSelfie?.documentObjectId?.takeIf { it.isNotBlank() }
            .isNullOrEmpty()
    }

    fun trackChallengeFailed(errorMessage: String) {
        track("trackChallengeFailed, errorMessage: $errorMessage")
        viewModelScope.launch(dispatcherProvider.io) {
            analytics.reportRetrySubmitChallengeManual(errorMessage)
        }
    }

    fun trackNeedHelpClicked(
        screenType: String,
        status: String
    ) {

        track(
            "trackNeedHelpClicked, " +
                    "screenType: $screenType, status: $status"
        )
        viewModelScope.launch(dispatcherProvider.io) {
            analytics.reportNeedHelpClicked(screenType, status)
        }
    }

    fun pollChallenge() {
        track("pollGetChallengeApi")
        _state.postValue(PelteViaUiState.Polling)
        trackQuestionApiStarted("Polling")
        val requestType = when {
            isOnDemand -> "GetOndemandChallenge"
            flow == PelteViaFlow.GOPAY_ID_KYC -> "GetGoPayIDKYCChallenge"
            else -> "GetPelteViaChallenge"
        }
        viewModelScope.launch(dispatcherProvider.io) {
            pollGetChallenge(requestType)
        }
    }

    /**
     * Scans every question and keeps the last one whose type is FR_CHALLENGE_WITH_AURORA. Clearing
     * currentQuestion first makes a response without that type throw instead of keeping the
     * previous question.
     */
    @Throws(IncorrectChallengeQuestionException::class)
    fun setQuestions(challengeQuestionsData: UnifiedKycResponse.ChallengeQuestionsData) {
        currentQuestion = null
        challengeQuestionsData.questions.forEach { question ->
            if (question.questionType == "FR_CHALLENGE_WITH_AURORA") {
                currentQuestion = question
            }
        }
        if (currentQuestion == null) {
            throw IncorrectChallengeQuestionException("FR_CHALLENGE_WITH_AURORA not present in response. Found: ")
        }
    }

    fun trackQuestionsApiSuccess(flowType: String) {
        track("trackChallengeQuestionApiSuccess, flowType: $flowType")
        viewModelScope.launch(dispatcherProvider.io) {
            // The question-API trackers all send the same trailing fields, so analytics can
            // compare Init and Polling events.
            analytics.reportGetChallengeApiSuccess(
                flowType,
                currentQuestion,
                answerMetaData?.rejectionCode ?: "",
                answerMetaData?.frChallengeCompareFrame ?: "",
                answerMetaData?.consentRequiredForAdditionalDocCapture ?: "",
                answerMetaData?.frChallengeExternalImageConsent ?: "",
                isOnDemand
            )
        }
    }

    /**
     * Runs only when polling ends with success or failure, so the next polling session starts
     * counting from INITIAL_VALUE.
     */
    private fun resetPolling() {
        track("resetPolling")
        pollingState.pollCount = INITIAL_VALUE
        pollingState.pollErrors = INITIAL_VALUE
    }

    fun createChallenge() {
        track("createChallenge, partner: $partner, token: ***, apiRoute: $apiRoute")
        // Loading is posted here and again by fetchQuestions once creation succeeds. Both use
        // postValue, so the observer may see only the later value.
        _state.postValue(PelteViaUiState.Loading)
        track("trackChallengeCreationApiStarted")
        viewModelScope.launch(dispatcherProvider.io) {
            analytics.reportCreateChallengeStarted()
        }
        val requestType = when {
            // Creating a challenge has no GoPay-specific variant. Every flow that is not on demand
            // uses the PelteVia label.
            isOnDemand -> "CreateOndemandChallenge"
            else -> "CreatePelteViaChallenge"
        }

        viewModelScope.launch(dispatcherProvider.io) {
            createChallengeOnServer(requestType)
        }
    }

    /**
     * Called both after a direct submit and from polling. isFromPoll tells the observer which path
     * reached verification.
     */
    fun handleOnVerified(
        isFromPoll: Boolean, verificationToken: String
    ) {
        track("handleOnVerified, isFromPoll: $isFromPoll, verificationToken: ***")
        track("trackChallengeSuccessful")
        viewModelScope.launch(dispatcherProvider.io) {
            analytics.reportChallengeSuccessful()
        }
        // The token is stored before Verified is posted, so an observer reacting to Verified finds
        // it already saved. A missing token arrives here as an empty string and is saved as-is.
        sessionStore.saveVerificationToken(verificationToken)
        _state.postValue(
            PelteViaUiState.Verified(isFromPoll)
        )
    }

    private fun trackQuestionApiStarted(flowType: String) {
        track("trackChallengeQuestionApiStarted, flowType: $flowType")
        viewModelScope.launch(dispatcherProvider.io) {
            analytics.reportGetChallengeApiStarted(
                flowType,
                currentQuestion,
                answerMetaData?.rejectionCode ?: "",
                answerMetaData?.frChallengeCompareFrame ?: "",
                answerMetaData?.consentRequiredForAdditionalDocCapture ?: "",
                answerMetaData?.frChallengeExternalImageConsent ?: "",
                isOnDemand
            )
        }
    }

    private fun failureMessage(details: UnifiedKycResponse.ChallengeDetails?): String {
        // Uses the first non-null value from title, then message, then a generated text. For
        // example, null title and message with attemptsRemaining 2 give "FR verification failed,
        // attempts remaining: 2". A null details gives "attempts remaining: null".
        return details?.rejectionReasonTitle
            ?: details?.rejectionReasonMessage
            ?: "FR verification failed, attempts remaining: ${details?.attemptsRemaining}"
    }

    fun startCapture(
        flowType: String,
        uploadUrl: Boolean,
        selfieUploadUrl: Boolean
    ) {
        // The URLs come from the current question. A false flag, or a missing URL, passes an empty
        // string. captureStarter calls submitAnswer on success, reports a CAPTURE_FAILED error
        // through handleCaptureError, and signals a camera close through handleCameraClosed.
        captureStarter.start(
            viewModelScope,
            if (uploadUrl) currentQuestion?.metadata?.uploadUrl ?: "" else "",
            if (selfieUploadUrl) currentQuestion?.metadata?.additionalDocument?.additionalSelfie?.url
                ?: ""
            else "",
            flowType,
            { submitAnswer() },
            { reason, value -> handleCaptureError(ErrorCode.CAPTURE_FAILED, reason, value) },
            { trackingMode -> handleCameraClosed(trackingMode) }
        )
    }

    private fun track(message: String) {
        AppLogger.d(message, "PelteViaChallengeViewModel")
    }

    fun trackQuestionApiFailed(flowType: String, errorCode: Int, errorMessage: String) {
        track(
            "trackChallengeQuestionApiFailed, " +
                    "flowType: $flowType, errorCode: $errorCode, errorMessage: $errorMessage"
        )
        viewModelScope.launch(dispatcherProvider.io) {
            analytics.reportGetChallengeApiFailed(
                errorCode,
                errorMessage,
                flowType,
                currentQuestion,
                answerMetaData?.rejectionCode ?: "",
                answerMetaData?.frChallengeCompareFrame ?: "",
                answerMetaData?.consentRequiredForAdditionalDocCapture ?: "",
                answerMetaData?.frChallengeExternalImageConsent ?: "",
                isOnDemand
            )
        }
    }

    private fun trackChallengeApiFailed(errorCode: Int, errorMessage: String) {
        track("trackChallengeApiFailed, errorCode: $errorCode, errorMessage: $errorMessage")
        viewModelScope.launch(dispatcherProvider.io) {
            analytics.reportSubmitChallengeFailed(errorCode, errorMessage)
        }
    }

    private fun trackChallengeCreationApiError(errorCode: Int, errorMessage: String) {
        track("trackChallengeCreationApiError, errorCode: $errorCode, errorMessage: $errorMessage")
        viewModelScope.launch(dispatcherProvider.io) {
            analytics.reportChallengeCreationApiError(errorCode, errorMessage)
        }
    }

    /**
     * On success the create flag is cleared before fetchQuestions runs. A later fetch error is
     * then retried as a fetch, unless it is another 409.
     */
    private suspend fun createChallengeOnServer(requestType: String) {
        val result = repository.createChallenge(token)
        when (result) {
            is Result.Error -> {
                handleApiError(RetryKey.API_CREATE_CHALLENGE, result.errorType)
            }

            is Result.Success -> {
                viewModelScope.launch(dispatcherProvider.io) {
                    analytics.reportCreateChallengeSuccess(requestType)
                }
                shouldCreateChallenge = false
                fetchQuestions()
            }
        }
    }

    private suspend fun fetchChallengeQuestions(requestType: String) {
        val result = repository.getChallengeQuestions()
        when (result) {
            is Result.Error -> {
                viewModelScope.launch(dispatcherProvider.io) {
                    analytics.reportGetChallengeFailed(
                        result.errorCode,
                        result.errorMessage
                    )
                }
                // A 409 means the challenge must be created first. The flag is set so a failed
                // create is retried as a create, and the question-fetch error state is not posted.
                if (result.errorCode == 409) {
                    shouldCreateChallenge = true
                    createChallenge()
                } else {
                    handleApiError(RetryKey.API_FETCH_CHALLENGE_QUESTIONS, result.errorType)
                }
            }

            is Result.Success -> {
                viewModelScope.launch(dispatcherProvider.io) {
                    analytics.reportGetChallengeSuccess(requestType)
                }
                // If the response lacks the expected question type, this throws, and the Questions
                // state below is never posted.
                setQuestions(result.data)
                _state.postValue(
                    PelteViaUiState.Questions(
                        isOnDemand = isOnDemand,
                        instructions = resolveInstructions(),
                        questionTexts = resolveQuestionTexts()
                    )
                )
            }
        }
    }

    /**
     * Runs on the io dispatcher after submitAnswer has checked that a question id exists.
     */
    private suspend fun submitChallengeAnswer(requestType: String, currentQuestionId: String) {
        val result = repository.submitChallengeAnswer(
            currentQuestionId,
            answerMetaData,
        )
        when (result) {
            is Result.Error -> {
                handleApiError(RetryKey.API_SUBMIT_CHALLENGE_ANSWER, result.errorType)
            }

            is Result.Success -> {
                viewModelScope.launch(dispatcherProvider.io) {
                    analytics.reportSubmitChallengeSuccess(requestType)
                }

                val challengeApiResponse = result.data
                when {
                    // Any status that is not a success is shown as a failure without polling. The
                    // message comes from failureMessage.
                    challengeApiResponse.status.isChallengeSuccess() -> {
                        handleOnVerified(
                            isFromPoll = false,
                            verificationToken = challengeApiResponse.data?.verificationToken ?: ""
                        )
                    }

                    else -> _state.postValue(
                        PelteViaUiState.Failed(
                            isFromPoll = false,
                            failureMessage = failureMessage(challengeApiResponse.data)
                        )
                    )
                }
            }
        }
    }

    /**
     * Each call makes one poll request. Posting Polling again leaves the observer to decide
     * whether to call pollChallenge once more.
     */
    private suspend fun pollGetChallenge(requestType: String) {
        val result = repository.pollChallengeForStatus()
        when (result) {
            is Result.Error -> {
                // Errors count toward pollCount too. So pollCount counts every poll since the last
                // reset, both successful pending polls and failed ones.
                pollingState.pollErrors += 1
                pollingState.pollCount += 1
                // Once the total number of polls reaches UnifiedKyc.pollingInterval, the poll
                // error is shown as a final failure. For example, with a value of 3 and two
                // earlier pending polls, the next error posts Failed. Neither counter is reset on
                // this path.
                if (pollingState.pollCount >= UnifiedKyc.pollingInterval) {
                    _state.postValue(
                        PelteViaUiState.Failed(
                            isFromPoll = true,
                            failureMessage = result.errorMessage
                        )
                    )
                } else _state.postValue(PelteViaUiState.Polling)
            }

            is Result.Success -> {
                // These log the counts before this poll is added. pollErrors is only logged, never
                // checked.
                track("pollCount: ${pollingState.pollCount}")
                track("pollErrors: ${pollingState.pollErrors}")
                pollingState.pollCount += 1
                // Each successful poll replaces currentQuestion, so a retry after failure captures
                // with the latest question's upload URLs.
                setQuestions(result.data)
                when {
                    result.data.status.isChallengeSuccess() -> {
                        resetPolling()
                        handleOnVerified(
                            isFromPoll = true,
                            verificationToken = result.data.data?.verificationToken ?: ""
                        )
                    }

                    // Unlike a direct submit failure, a polled failure carries attemptsRemaining
                    // and fresh instructions and question texts, so the screen can offer another
                    // attempt.
                    result.data.status.isChallengeFailure() -> {
                        resetPolling()

                        trackChallengeFailed(failureMessage(result.data.data))
                        val questionTexts = resolveQuestionTexts()
                        _state.postValue(
                            PelteViaUiState.Failed(
                                isFromPoll = true,
                                attemptsRemaining = result.data.data?.attemptsRemaining,
                                failureMessage = failureMessage(result.data.data),
                                isOnDemand = isOnDemand,
                                instructions = resolveInstructions(),
                                questionTexts = questionTexts
                            )
                        )
                    }

                    else -> _state.postValue(
                        PelteViaUiState.Polling
                    )
                }
            }
        }
    }

    /**
     * Reports the close with the current question and the tracking mode from the capture callback,
     * then posts CameraClosed. It does not start any retry.
     */
    private fun handleCameraClosed(trackingMode: Int?) {
        track("handleCameraClosed, trackingMode: $trackingMode")
        viewModelScope.launch(dispatcherProvider.io) {
            analytics.reportCameraClosed(FlowType.CAMERA_CLOSED, currentQuestion, trackingMode)
        }
        _state.postValue(
            PelteViaUiState.CameraClosed
        )
    }

    /**
     * Only logs and reports the capture error. No state is posted, so the screen keeps whatever
     * state it last showed.
     */
    private fun handleCaptureError(errorType: ErrorCode, reason: Int?, value: Int?) {
        track("handleCaptureError, errorType: $errorType, reason: $reason, value: $value")
        viewModelScope.launch(dispatcherProvider.io) {
            analytics.reportCaptureError(errorType.name, reason, value)
        }
    }

    companion object {
        /**
         * This is the reset value for both polling counters in resetPolling.
         */
        const val INITIAL_VALUE = 0
    }
}
