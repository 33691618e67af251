/*
 * Drives the KYC landing page. It starts either a challenge flow or a next-flow fetch, runs each
 * API call as a task through viewModelScope.safeFetch, and turns results and errors into
 * PelteViaLandingPageState values posted on one LiveData. KYC status is polled as a chain of
 * separate fetches, with a configured delay between them. The shared savedState holds the polling
 * flags and the challenge source, which retry and onLaunch read back.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.iab.digitalidentity.sdk.core.exception.UnrecognizedStateException
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import com.iab.digitalidentity.sdk.landingPage.PelteViaLandingPageState
import com.iab.digitalidentity.sdk.landingPage.PelteViaLandingViewModelSavedState

class PelteViaLandingViewModel(
    val repository: KycDependencies,
    val features: KycFeatureFlags,
    val kycSource: KycSource,
) : KycBaseViewModel() {
    val fingerprintManager: KycEventTracker = KycDependencies.eventTracker()
    /**
     * Each lazy initializer receives this view model, and callers cast the value to the type they
     * need, such as KycEventTracker here and PollingConfig for monitorLazy.
     */
    val fingerprintManagerLazy: LazyValue = SynchronizedLazyValue(FingerprintManagerInitializer(this))
    val sessionId: SessionIdProvider = KycDependencies.sessionIdProvider()

    val layoutState: KycLayoutState = KycDependencies.layoutState()

    val reopenLazy: LazyValue = SynchronizedLazyValue(ReopenInitializer(this))
    val lambdaLazy: LazyValue = SynchronizedLazyValue(LambdaInitializer(this))
    val monitorLazy: LazyValue = SynchronizedLazyValue(MonitorInitializer(this))
    val implLazy: LazyValue = SynchronizedLazyValue(ImplInitializer(this))

    val _state = MutableLiveData<PelteViaLandingPageState>()
    /**
     * Both properties refer to the same LiveData object, so observers of state see every value
     * posted to _state.
     */
    val state: MutableLiveData<PelteViaLandingPageState> = _state

    /**
     * Starts with empty strings, a null challenge source and both flags false. onLaunch reads the
     * challenge source, and retry reads the flags.
     */
    val savedState = PelteViaLandingViewModelSavedState("", "", null, "", false, false)

    /**
     * Re-issues the call behind the failed key. A status retry reuses the flags last stored by
     * fetchKycStatus, and keys not listed are only logged.
     */
    override fun retry(listener: KycApiKey) {
        log("retry called with key: $listener")
        when (listener) {
            KycApiKey.API_GET_NEXT_FLOW -> {
                fetchNextFlow()
            }
            KycApiKey.API_GET_DIGI_ID_CONSENT -> {
                log("getDocumentCaptureConsent called")
                viewModelScope.safeFetch(block = FetchDocumentCaptureConsentTask(this, null))
            }
            KycApiKey.API_KYC_PLUS_STATUS -> {
                fetchKycStatus(
                    isPolling = savedState.isPolling,
                    isPostConsent = savedState.isPostConsent
                )
            }
            KycApiKey.API_CONSENT_CIF_APPROVE -> submitCifConsent(isAccept = true)
            KycApiKey.API_CONSENT_CIF_DECLINE -> submitCifConsent(isAccept = false)
            else -> log("API retried, key: $listener")
        }
    }

    fun onLaunch() {
        log("onLaunch")
        // A non-null challenge source skips the next-flow fetch and sends the page straight into
        // the challenge flow.
        if (savedState.challengeSource != null) {
            log("onLaunch, launching challenge flow")
            layoutState.updateState("")
            _state.postValue(
                PelteViaLandingPageState.LaunchChallengeFlow(
                    source = savedState.challengeSource.orEmpty(),
                )
            )
        } else {
            fetchNextFlow()
        }
    }

    fun fetchNextFlow() {
        log("getNextFlow called")
        viewModelScope.safeFetch(block = FetchNextFlowTask(this, null))
    }

    fun submitCifConsent(isAccept: Boolean) {
        log("submitCifConsent called")
        viewModelScope.safeFetch(block = SubmitCifConsentTask(this, isAccept, null))
    }

    fun fetchKycStatus(
        isPolling: Boolean,
        isPostConsent: Boolean,
    ) {
        // The flags are stored before the request, so a retry of API_KYC_PLUS_STATUS repeats the
        // same polling mode.
        savedState.update(
            isPolling = isPolling,
            isPostConsent = isPostConsent
        )
        log("fetchKycStatus called")
        viewModelScope.safeFetch(block = FetchKycStatusTask(this, isPostConsent, isPolling, null))
    }

     /**
      * This function is suspend because it waits between polls. Each new poll calls
      * fetchKycStatus, which starts a fresh task instead of looping here.
      */
     suspend fun handleSubmissionStatus(
        data: UnifiedKycResponse.CurrentSubmissionStatusData,
        isPostConsent: Boolean
    ) {
        // A null status becomes an empty string, which valueOf rejects, so it ends up in the
        // default branch.
        val status = data.status ?: ""
        // Unknown status values fall through to the default branch
        val submissionStatus = try {
            // valueOf matches exact constant names only, so "completed" in lower case maps to null
            // and keeps polling.
            KycSubmissionStatus.valueOf(status)
        } catch (e: Throwable) {
            e.message
            null
        }
        when (submissionStatus) {
            // NOT_SUBMITTED during polling is reported as an API_KYC_PLUS_STATUS error, so a user
            // retry fetches the status again with the saved flags.
            KycSubmissionStatus.NOT_SUBMITTED -> {
                val pollError = UnrecognizedStateException("KYC status is NOT_SUBMITTED while polling")
                handleApiError(
                    listener = KycApiKey.API_KYC_PLUS_STATUS,
                    type = ApiErrorType.Undefined(
                        pollError.toString(),
                        pollError.isNetworkError()
                    )
                )
            }
            // Shows the wait details, then polls again with isPolling false and isPostConsent
            // true.
            KycSubmissionStatus.IN_PROGRESS, KycSubmissionStatus.IN_QUEUE ->{
                _state.postValue(
                    PelteViaLandingPageState.Polling(
                        waitTime = data.details?.waitTimeInSeconds.orEmpty(),
                        title =  data.details?.waitTitle.orEmpty(),
                        message =  data.details?.waitMessage.orEmpty(),
                        stateDetails = StateDetails.STATUS
                    )
                )
                // Despite its name, maxCount holds the polling interval in milliseconds that is
                // passed to delay.
                val maxCount =  (monitorLazy.value as PollingConfig).pollingIntervalMillis()
                CoroutineDelay.delay(maxCount)
                fetchKycStatus(isPolling = false, isPostConsent = true)

            }
            // COMPLETED is terminal and schedules no further fetch.
            KycSubmissionStatus.COMPLETED -> {
                _state.postValue(
                    PelteViaLandingPageState.StatusUpdated
                )
            }
            // Rejection and failure are terminal too; the reason code and rejection texts go to
            // the page, falling back to empty strings.
            KycSubmissionStatus.REJECTED, KycSubmissionStatus.FAILED -> {
                _state.postValue(
                    PelteViaLandingPageState.PollError(
                        errorCode = data.reasonCode.orEmpty(),
                        title = data.details?.rejectionReasonTitle.orEmpty(),
                        message = data.details?.rejectionReasonMessage.orEmpty()
                    )
                )
            }
            else -> {
                // For a missing or unknown status, polling continues and isPolling takes the
                // previous isPostConsent. For example, a call with isPostConsent false next polls
                // with isPolling false and isPostConsent true.
                val maxCount = (monitorLazy.value as PollingConfig).pollingIntervalMillis()
                CoroutineDelay.delay(maxCount)
                fetchKycStatus(isPolling = isPostConsent, isPostConsent = true)
            }
        }
    }

     /**
      * Converts a failure into tracking and a page state chosen by the API key. The first element
      * of the code-and-message pair is an Int, which is passed as is to status and consent
      * tracking and as a string to trackApiError.
      */
     fun handleApiError(listener: KycApiKey, type: ApiErrorType) {
        val error = type.toCodeAndMessage()
        log("API Error in $listener: $error")
        when (listener) {
            KycApiKey.API_GET_NEXT_FLOW -> {
                // A quota error gets TooManyAttempts instead of a generic OnError, with the
                // cooldown defaulting to 0 when the error has no details.
                if (type.errorCode == "KYC_CHALLENGE_CREATION_QUOTA_EXCEEDED") {
                    fingerprintManager.trackEvent(
                        sessionId = savedState.sessionId,
                        uniqueId = layoutState.uniqueId(),
                        errorCodeOrEventName = "KYC_CHALLENGE_CREATION_QUOTA_EXCEEDED",
                    )
                    _state.postValue(PelteViaLandingPageState.TooManyAttempts(
                        cooldownTimeInSeconds = type.errorDetails?.cooldownTimeInSeconds ?: 0L
                    ))
                } else {
                    fingerprintManager.trackApiError(
                        sessionId = savedState.sessionId,
                        uniqueId = layoutState.uniqueId(),
                        errorCode = error.first.toString(),
                        errorMessage = error.second
                    )
                    _state.postValue(
                        PelteViaLandingPageState.OnError(
                            error = type,
                            API = listener
                        )
                    )
                }
            }
            KycApiKey.API_KYC_PLUS_STATUS -> {
                // Status errors are tracked without a session or unique id.
                fingerprintManager.trackKycStatusError(
                    errorCode = error.first,
                    errorMessage = error.second
                )
                _state.postValue(
                    PelteViaLandingPageState.OnError(
                        error = type,
                        API = listener
                    )
                )
            }
            // CIF consent errors are only posted to the page and are not tracked.
            KycApiKey.API_CONSENT_CIF_APPROVE, KycApiKey.API_CONSENT_CIF_DECLINE -> {
                _state.postValue(
                    PelteViaLandingPageState.OnError(
                        error = type,
                        API = listener
                    )
                )
            }
            KycApiKey.API_GET_DIGI_ID_CONSENT -> {
                trackConsentApiError(errorCode = error.first, errorMessage = error.second)
                _state.postValue(
                    PelteViaLandingPageState.OnError(
                        error = type,
                        API = listener
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * Uses the lazily created tracker instead of fingerprintManager, with fixed labels for the
     * screen, process and bundle size.
     */
    private fun trackConsentApiError(
        errorCode: Int,
        errorMessage: String,
    ) {
        log("trackConsentApiError called with errorCode: $errorCode, errorMessage: $errorMessage")
        (fingerprintManagerLazy.value as KycEventTracker).trackScreenError(
            sessionId = savedState.sessionId,
            screen = "Fetch Consent",
            errorCode = errorCode,
            errorMessage = errorMessage,
            process = "Kyc Home",
            bundleSize = "NON_PROGRESSIVE"
        )
    }

    companion object {
        /**
         * Tags every message with this class's name. JvmStatic also exposes log as a static method
         * to Java callers.
         */
        @JvmStatic
        fun log(msg: String) = KycLogger.debug(msg, "PelteViaLandingViewModel")
    }
}
