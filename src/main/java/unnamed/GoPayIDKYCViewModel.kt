/*
 * The view model turns submission-status responses into GopayIDKYCState values posted on `state`,
 * which the UI observes read-only through `uiState`. Polling begins at handleNotifyStatus or at
 * updateSavedState with beginPolling true. Each round fetches the status on config.dispatcher and
 * hands it to handleSubmissionStatus, which either posts a final state or waits the polling
 * interval and calls updateSavedState again, so polling runs as a chain of launched coroutines
 * until a status ends it. retryApiCall maps an ApiStatus key, as carried by an error state, back
 * to the call it retries. Each track method logs a line and then launches the matching tracker
 * call, so the caller does not wait on tracking.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.iab.digitalidentity.sdk.core.exception.UnrecognizedStateException
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import com.iab.digitalidentity.sdk.gopayid.GoPayIDKYCViewModelSavedState
import com.iab.digitalidentity.sdk.gopayid.GopayIDKYCState
import com.iab.digitalidentity.sdk.model.GoPayIDKYCIntentModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * View model of the GoPayID KYC flow: submission status polling, API retries and event tracking.
 */
class GoPayIDKYCViewModel(
    private val config: AppConfig,
    private val stringResolver: StringResolver,
    private val tracker: ScreenTracker,
    private val flags: FeatureFlags
) : BaseViewModel() {

    /**
     * These helpers are plain mappings that need no instance, except progressiveMode, which reads
     * the given instance's private savedState.
     */
    companion object {
        const val STATE_INITIAL = 0

        /**
         * Map a capture type to its label for tracking.
         * @param captureType The capture type.
         * @return String label ("KTP", "Selfie", "AdditionalSelfie" or empty).
         */
        fun captureLabel(captureType: CaptureType): String {
            // A capture type not listed here maps to an empty label rather than failing.
            return when (captureType) {
                CaptureType.Ktp -> "KTP"
                CaptureType.Selfie -> "Selfie"
                CaptureType.AdditionalSelfie -> "AdditionalSelfie"
                else -> ""
            }
        }

        /**
         * Map a legal document key to its partner name for tracking.
         * @param key The legal document key.
         * @return String partner name ("GoPay", "DigiSign" or empty).
         */
        fun partnerName(key: String): String {
            // Both the terms key and the privacy key of a partner map to the same name, so
            // trackTncClicked and trackPrivacyPolicyClicked report the partner, not the document
            // type. For example, "DIGI_PRIVACY_POLICY" gives "DigiSign", and any unknown key gives
            // "".
            return when (key) {
                "GOPAY_TERMS_AND_CONDITIONS", "GOPAY_PRIVACY_POLICY" -> "GoPay"
                "DIGI_TERMS_AND_CONDITIONS", "DIGI_PRIVACY_POLICY" -> "DigiSign"
                else -> ""
            }
        }

        /**
         * Log events for debugging.
         * @param message The message to log.
         */
        fun logEvent(message: String) {
            Logger.log(message, "GoPayIDKYCViewModel")
        }

        /**
         * Determine progressive mode for tracking.
         * @param instance The GoPayIDKYCViewModel instance.
         * @return String mode ("PROGRESSIVE" or "NON_PROGRESSIVE").
         */
        fun progressiveMode(instance: GoPayIDKYCViewModel): String {
            // For example, a saved state with progressive true yields "PROGRESSIVE", and false
            // yields "NON_PROGRESSIVE".
            return if (instance.savedState.progressive) "PROGRESSIVE" else "NON_PROGRESSIVE"
        }
    }

    var partnerRef: String = ""

    // State Management
    private val savedState = GoPayIDKYCViewModelSavedState(
        false, false, false, true, "", "", "", "", "", "", JourneyStatus.DROPPED, null, null
    )
    /**
     * Every update in this class uses postValue, which may be called from any thread, because the
     * updates run in coroutines on config.dispatcher.
     */
    val state: MutableLiveData<GopayIDKYCState> = MutableLiveData()
    /**
     * This is the same object as `state`, typed as LiveData so observers cannot post values
     * themselves.
     */
    val uiState: LiveData<GopayIDKYCState> = state

    /**
     * Each use case and the polling config is created on first use only, from config or flags, so
     * a flow that never reaches a call does not build that use case.
     */
    private val submissionStatusUseCase by lazy { SubmissionStatusUseCase(config) }
    private val startKycUseCase by lazy { StartKycUseCase(config) }
    private val termsUseCase by lazy { TermsUseCase(config) }
    private val privacyPolicyUseCase by lazy { PrivacyPolicyUseCase(config) }
    private val closeSessionUseCase by lazy { CloseSessionUseCase(config) }
    private val pollingConfig by lazy { PollingConfig(flags) }

    /**
     * kycDetails reads this, so it must be assigned before kycDetails is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var intentModel: GoPayIDKYCIntentModel

    /**
     * Track a widget CTA click event.
     * @param ctaType The CTA type.
     */
    fun trackWidgetCtaClicked(ctaType: String) {
        logEvent("trackWidgetCtaClicked event, ctaType: $ctaType")
        viewModelScope.launch(config.dispatcher) {
            tracker.trackWidgetCtaClicked(ctaType)
        }
    }

    fun trackConsentLegalInfoScreenViewed(screenType: String) {
        logEvent("trackConsentLegalInfoScreenViewed event, screenType: $screenType")
        viewModelScope.launch(config.dispatcher) {
            tracker.trackConsentLegalInfoScreenViewed(screenType)
        }
    }

    /**
     * Retry a specific API call based on the given API key.
     * @param key The API key to retry.
     */
    override fun retryApiCall(key: ApiStatus) {
        // API_STATUS_POLLING repeats a single status check. API_NOTIFY resets retries and resumes
        // polling only when savedState.isPolling is true. Keys not listed are ignored.
        logEvent("Retrying API call for key: $key")
        when (key) {
            ApiStatus.API_STATUS_POLLING -> handleNotifyStatus()
            ApiStatus.API_RESET -> resetCapture()
            ApiStatus.API_TNC -> viewModelScope.launch(config.dispatcher) { termsUseCase.execute() }
            ApiStatus.API_PRIVACY_POLICY -> viewModelScope.launch(config.dispatcher) { privacyPolicyUseCase.execute() }
            ApiStatus.API_CLOSE -> viewModelScope.launch(config.dispatcher) { closeSessionUseCase.execute() }
            ApiStatus.API_NOTIFY -> updateSavedState(
                resetRetries = true,
                beginPolling = savedState.isPolling
            )

            else -> Unit
        }
    }

    /**
     * Track a CTA click on the consent legal info screen.
     */
    fun trackConsentLegalInfoCtaClicked(type: String) {
        logEvent("trackConsentLegalInfoCtaClicked event, type: $type")
        viewModelScope.launch(config.dispatcher) {
            tracker.trackConsentLegalInfoCtaClicked(type)
        }
    }

    /**
     * Reset the capture state to initial.
     */
    fun resetCapture() {
        // Starts the KYC use case again on the dispatcher without waiting for it; this method does
        // not handle its result.
        viewModelScope.launch(config.dispatcher) {
            startKycUseCase.execute()
        }
    }

    /**
     * Track Terms and Conditions link click.
     */
    fun trackTncClicked(screenType: String, type: String) {
        logEvent("trackTncClicked event, screenType: $screenType, type: $type")
        viewModelScope.launch(config.dispatcher) {
            tracker.trackTncClicked(screenType, partnerName(type))
        }
    }

    fun trackPrivacyPolicyClicked(screenType: String, type: String) {
        logEvent("trackPrivacyPolicyClicked event, screenType: $screenType, type: $type")
        viewModelScope.launch(config.dispatcher) {
            tracker.trackPrivacyPolicyClicked(screenType, partnerName(type))
        }
    }

    fun trackRedirectCtaClicked(ctaType: String, screenType: String) {
        logEvent("trackRedirectCtaClicked event, ctaType: $ctaType, screenType: $screenType")
        viewModelScope.launch(config.dispatcher) {
            tracker.trackRedirectCtaClicked(ctaType, screenType)
        }
    }

    /**
     * Track close button click.
     * @param screenType The screen type.
     */
    fun trackCloseButtonClicked(screenType: String) {
        logEvent("trackCloseButtonClicked event, screenType: $screenType")
        viewModelScope.launch(config.dispatcher) {
            tracker.trackCloseButtonClicked(screenType)
        }
    }

    /**
     * Track status screen viewed, only once.
     */
    fun trackStatusScreenViewed() {
        // The flag is set before the tracker call is launched, so a second call returns here even
        // if the first event has not been sent yet. The event is therefore tracked once per view
        // model instance.
        if (savedState.statusScreenViewed) return
        savedState.statusScreenViewed = true

        logEvent("trackStatusScreenViewed event.")
        viewModelScope.launch(config.dispatcher) {
            tracker.trackStatusScreenViewed()
        }
    }

    /**
     * Handle notify status check.
     */
    fun handleNotifyStatus() {
        viewModelScope.launch(config.dispatcher) {
            // The check is marked as the first poll, which decides the resetRetries value used
            // when the status comes back unknown.
            handleSubmissionStatus(submissionStatusUseCase.execute(), true)
        }
    }

    /**
     * Update saved state with new values and continue polling.
     */
    fun updateSavedState(resetRetries: Boolean, beginPolling: Boolean) {
        GoPayIDKYCViewModelSavedState.copyWith(
            savedState = savedState,
            isPolling = beginPolling,
            loadingVisible = resetRetries
        )
        // With beginPolling false nothing is fetched. With true, the fetched status goes to
        // handleSubmissionStatus, which may call this method again, and that is what keeps polling
        // going.
        viewModelScope.launch(config.dispatcher) {
            if (beginPolling) {
                handleSubmissionStatus(submissionStatusUseCase.execute(), resetRetries)
            }
        }
    }

    /**
     * Handle submission status and update UI accordingly.
     */
    suspend fun handleSubmissionStatus(
        data: UnifiedKycResponse.CurrentSubmissionStatusData,
        isFirstPoll: Boolean
    ) {
        // A null status becomes "", and valueOf throws IllegalArgumentException for "" or any name
        // not in SubmissionStatus. The catch turns that into null, so an unrecognized status takes
        // the wait-and-retry branch instead of crashing the coroutine.
        val gopaySubmissionStatus = data.status ?: ""
        val submissionStatus = try {
            SubmissionStatus.valueOf(gopaySubmissionStatus)
        } catch (error: Throwable) {
            error.message
            null
        }

        when (submissionStatus) {
            // NOT_SUBMITTED is treated as an error during polling: it is posted under
            // API_STATUS_POLLING and no further poll is scheduled from here.
            SubmissionStatus.NOT_SUBMITTED -> {
                val exception = UnrecognizedStateException("Submission status is NOT_SUBMITTED while polling")
                postApiError(
                    ApiStatus.API_STATUS_POLLING,
                    ApiErrorType.Undefined(
                        exception.toString(),
                        ErrorUtils.isNetworkError(exception)
                    )
                )
            }

            SubmissionStatus.WAITING_FOR_CONFIRMATION, SubmissionStatus.IN_PROGRESS -> {
                // Missing details fall back to empty strings, so the UI always gets three non-null
                // values.
                state.postValue(
                    GopayIDKYCState.Polling(
                        data.details?.waitTimeInSeconds ?: "",
                        data.details?.waitTitle ?: "",
                        data.details?.waitMessage ?: ""
                    )
                )
                // delay suspends the current coroutine. The next status check is then launched by
                // updateSavedState as a new coroutine, with resetRetries false.
                delay(pollingConfig.pollingIntervalMillis())
                updateSavedState(resetRetries = false, beginPolling = true)
            }

            SubmissionStatus.RESPONDED -> {
                // Only the exact string "VALID" counts as a pass; any other result, including
                // null, posts PollError with the rejection reason.
                when (data.result) {
                    "VALID" -> {
                        GoPayIDKYCViewModelSavedState.copyWith(
                            savedState = savedState,
                            validationResult = ValidationResult.VALID
                        )
                        state.postValue(GopayIDKYCState.PollSuccess)
                    }

                    else -> {
                        GoPayIDKYCViewModelSavedState.copyWith(
                            savedState = savedState,
                            validationResult = ValidationResult.INVALID,
                        )
                        state.postValue(
                            GopayIDKYCState.PollError(
                                data.reasonCode ?: "",
                                data.details?.rejectionReasonTitle ?: "",
                                data.details?.rejectionReasonMessage ?: ""
                            )
                        )
                    }
                }
            }

            // EXPIRED posts the same PollError shape as a rejected result, but it records no
            // validation result and schedules no further poll.
            SubmissionStatus.EXPIRED -> {
                state.postValue(
                    GopayIDKYCState.PollError(
                        data.reasonCode ?: "",
                        data.details?.rejectionReasonTitle ?: "",
                        data.details?.rejectionReasonMessage ?: ""
                    )
                )
            }

            // Unknown status: wait and poll again
            null -> {
                // resetRetries follows isFirstPoll, so an unknown status on the first check passes
                // true and later ones pass false.
                delay(pollingConfig.pollingIntervalMillis())
                updateSavedState(resetRetries = isFirstPoll, beginPolling = true)
            }

            else -> Unit
        }
    }

    /**
     * Post an API error to the UI.
     */
    fun postApiError(key: ApiStatus, error: ApiErrorType) {
        // The key and the described error are logged before the state is posted, so the log shows
        // which call failed.
        val message = "API Error in $key: ${ErrorUtils.describe(error)}"
        logEvent(message)
        when (key) {
            ApiStatus.API_STATUS_POLLING -> {
                // Only status-polling errors are checked for the quota code; the same code under
                // any other key falls through to ApiErrorState.
                when (error.code) {
                    "KYC_CHALLENGE_CREATION_QUOTA_EXCEEDED" -> {
                        // When the details or the cooldown are missing, the cooldown becomes 0
                        // seconds.
                        val cooldownTimeInSeconds = error.details?.cooldownTimeInSeconds ?: 0L
                        state.postValue(GopayIDKYCState.TooManyAttempts(cooldownTimeInSeconds))
                    }

                    else -> {
                        // The error state carries the key, so the UI can pass it back to
                        // retryApiCall to repeat the same call.
                        state.postValue(GopayIDKYCState.ApiErrorState(key, error))
                    }
                }
            }

            else -> state.postValue(GopayIDKYCState.ApiErrorState(key, error))
        }
    }

    /**
     * Track guideline CTA click.
     */
    fun trackGuidelineClicked(
        elementScreen: String,
        elementId: GuidelineType
    ) {
        logEvent("trackGuidelineClicked event, screenType: $elementScreen, guidelineType: $elementId")
        viewModelScope.launch(config.dispatcher) {
            tracker.trackGuidelineClicked(elementScreen, elementId)
        }
    }

    /**
     * Track widget displayed event.
     * @param checking The displayed widget type.
     */
    fun trackWidgetDisplayed(checking: WidgetType) {
        logEvent("trackWidgetDisplayed event, type: $checking")
        viewModelScope.launch(config.dispatcher) {
            tracker.trackWidgetDisplayed(checking)
        }
    }

    /**
     * Screen values come from the caller, the merchant fields from intentModel, and the product
     * type is fixed.
     */
    fun kycDetails(
        screenType: String,
        screenName: String
    ): KycDetails = KycDetails(
        screenType = screenType,
        merchantName = intentModel.partner,
        merchantType = intentModel.onboardingPartner,
        productType = "GoPayID KYC",
        screenName = screenName
    )
}
