/*
 * Turns a next-flow response into the next landing-page step. The raw state string is parsed into
 * PelteViaNextFlowState, and a recognised name is stored in the view model's flowTracker. Most
 * branches then post one PelteViaLandingPageState to landingPageState. Some branches hand work to
 * coroutines in viewModelScope and return at once. WAIT and WAIT_ALT suspend this function for a
 * polling interval and then call refreshNextFlow. A missing id, flow or state is reported through
 * onApiError under API_NEXT_FLOW.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import com.iab.digitalidentity.sdk.consent.ConsentDataUiModel
import com.iab.digitalidentity.sdk.core.model.PelteViaNextFlowState
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import com.iab.digitalidentity.sdk.landingPage.PelteViaLandingPageState

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun PelteViaNextFlowCoroutine(
    viewModel: PelteViaLandingViewModel,
    model: UnifiedKycResponse.PelteViaNextFlowDataModel?
) {

    PelteViaLandingViewModel.loge("getNextFlow ${model?.getState()}")
    // A null model or a null state gives "", which valueOf rejects, so that input ends in the null
    // branch.
    val nextFlowState = model?.getState().orEmpty()

    // valueOf matches names exactly and is case-sensitive, and it throws for anything else.
    // runCatching turns that into null, so "wait" or "" both become null.
    val state = runCatching {
        PelteViaNextFlowState.valueOf(nextFlowState)
    }.getOrElse {
        it.message
        null
    }
    PelteViaLandingViewModel.loge("getNextFlow NextFlowState ${state?.name}")
    // Only a state that parsed is recorded; an unknown string stores nothing.
    state?.name?.let {
        viewModel.flowTracker.storeNextFlowInfo(it)
    }

    // Any PelteViaNextFlowState constant not listed here goes to the empty else branch and posts
    // nothing.
    when (state) {

        PelteViaNextFlowState.NON_PROGRESSIVE -> {
            viewModel.flowTracker.logEventEntry("NON_PROGRESSIVE")
            val documentCaptureConsentId = model?.getContext()?.getConsentId().orEmpty()
            viewModel.savedState.update(
                documentCaptureConsentId = documentCaptureConsentId,
            )
            // The check reads the value back from savedState after the update, so it tests what
            // was stored, not the local value.
            if (viewModel.savedState.documentCaptureConsentId.isBlank()) {
                // With no consent id, the consent fetch is skipped and KYC starts directly with a
                // "GIVEN" consent and empty texts.
                val uiModel = ConsentDataUiModel(
                    consentState = "GIVEN",
                    consentTitle = "",
                    consentDescription = "",
                    consentCta = "",
                    consentImage = ""
                )
                viewModel.landingPageState.postValue(PelteViaLandingPageState.LaunchKycFlow(uiModel))
                return
            }

            CommonUtils.logd("getDocumentCaptureConsent called", "PelteViaLandingViewModel")
            // The fetch runs in viewModelScope, so this function returns before the consent call
            // finishes.
            viewModel.viewModelScope.launch {
                viewModel.getDocumentCaptureConsent(fcmToken = null)
            }
        }

        PelteViaNextFlowState.BLOCKED -> {

            // Missing context fields become "", and a blank reasonCode is logged to analytics as
            // "Reason Code Unavailable".
            val reasonCode: String = model?.getContext()?.getReasonCode() ?: ""
            val message: String = model?.getContext()?.getMessage() ?: ""

            viewModel.landingPageState.postValue(
                PelteViaLandingPageState.Blocked(
                    reasonCode = reasonCode,
                    title = model?.getContext()?.getTitle().orEmpty(),
                    message = model?.getContext()?.getMessage().orEmpty(),
                    ctaMessage = model?.getContext()?.getCtaMessage().orEmpty(),
                    ctaDeepLink = model?.getContext()?.getCtaDeepLink().orEmpty(),
                )
            )

            viewModel.analyticsLogger.errorEvent(
                sessionId = viewModel.savedState.sessionId,
                apiName = viewModel.flowTracker.currentApiName(),
                errorMessage = reasonCode.takeIf(String::isNotBlank) ?: "Reason Code Unavailable",
                requestId = message,
            )
        }

        PelteViaNextFlowState.POLLING -> {
            // A null context or flag hides the polling screen, but polling is still started.
            val shouldShowPollingScreen = model?.getContext()?.isPollingEnabled() ?: false
            viewModel.startPolling(true, shouldShowPollingScreen)
        }

        PelteViaNextFlowState.CHALLENGE -> {
            val challengeId = model?.getContext()?.getChallengeId()

            // The isNullOrBlank check guarantees a non-null id, so the !! below cannot throw.
            if (challengeId.isNullOrBlank().not()) {
                viewModel.landingPageState.postValue(
                    PelteViaLandingPageState.LaunchChallengeFlow(challengeId!!)
                )
            } else {
                PelteViaLandingViewModel.loge("getNextFlow challengeId is empty")
                // error.toString() yields the class name and the message, e.g.
                // "java.lang.Throwable: Challenge ID Empty", which becomes the error text.
                val error = Throwable("Challenge ID Empty")
                viewModel.onApiError(
                    ApiName.API_NEXT_FLOW,
                    ApiErrorType.Undefined(error.toString(), ErrorUtils.isNetworkException(error))
                )
            }
        }

        PelteViaNextFlowState.LAUNCH_CONFIRMATION -> {
            viewModel.landingPageState.postValue(
                PelteViaLandingPageState.LaunchConfirmationFlow
            )
        }

        PelteViaNextFlowState.CONSENT -> {
            // This reuses the consent id field that NON_PROGRESSIVE reads, but here a blank value
            // is reported as an error.
            val consentFlowId = model?.getContext()?.getConsentId()

            if (consentFlowId.isNullOrBlank().not()) {
                viewModel.landingPageState.postValue(
                    PelteViaLandingPageState.LaunchConsentFlow(consentFlowId!!)
                )
            } else {
                PelteViaLandingViewModel.loge("getNextFlow consentId is empty")
                val error = Throwable("Consent ID Empty")
                viewModel.onApiError(
                    ApiName.API_NEXT_FLOW,
                    ApiErrorType.Undefined(error.toString(), ErrorUtils.isNetworkException(error))
                )
            }
        }

        PelteViaNextFlowState.FORM -> {
            val formFlow = model?.getContext()?.getFlow()

            if (formFlow.isNullOrBlank().not()) {
                viewModel.landingPageState.postValue(
                    PelteViaLandingPageState.LaunchSlikFormFlow(formFlow!!)
                )
            } else {
                PelteViaLandingViewModel.loge("getNextFlow form flow is empty")
                val error = Throwable("Form Flow Empty")
                viewModel.onApiError(
                    ApiName.API_NEXT_FLOW,
                    ApiErrorType.Undefined(error.toString(), ErrorUtils.isNetworkException(error))
                )
            }
        }

        // Start Polling from here
        PelteViaNextFlowState.WAIT -> {
            // Wait fields missing from the context become "", so the polling state is always
            // posted.
            val ctx = model?.getContext()
            viewModel.landingPageState.postValue(
                PelteViaLandingPageState.Polling(
                    waitTimeInSeconds = ctx?.getWaitTimeInSeconds().orEmpty(),
                    waitTitle = ctx?.getWaitTitle().orEmpty(),
                    waitMessage = ctx?.getWaitMessage().orEmpty(),
                    nextAction = PelteViaPollingNextAction.EDD
                )
            )
            // Wait for the configured interval, then ask for the next flow again
            delay(viewModel.eddPollingConfig.intervalMillis)
            // delay can be cancelled, so if the caller's coroutine is cancelled during the wait,
            // refreshNextFlow is never called.
            viewModel.refreshNextFlow()
        }

        PelteViaNextFlowState.DUE_DILIGENCE -> {
            viewModel.landingPageState.postValue(
                PelteViaLandingPageState.LaunchDueDiligenceFlow
            )
        }

        // This matches WAIT except for the CIF next action and the cifPollingConfig interval.
        PelteViaNextFlowState.WAIT_ALT -> {
            val ctx = model?.getContext()
            viewModel.landingPageState.postValue(
                PelteViaLandingPageState.Polling(
                    waitTimeInSeconds = ctx?.getWaitTimeInSeconds().orEmpty(),
                    waitTitle = ctx?.getWaitTitle().orEmpty(),
                    waitMessage = ctx?.getWaitMessage().orEmpty(),
                    nextAction = PelteViaPollingNextAction.CIF
                )
            )
            delay(viewModel.cifPollingConfig.intervalMillis)
            viewModel.refreshNextFlow()
        }

        PelteViaNextFlowState.CIF_CONFIRM -> {
            val ctx = model?.getContext()
            // The confirm screen is posted before the match check starts on the io dispatcher. A
            // null account list becomes empty, while the new account may stay null.
            viewModel.landingPageState.postValue(
                PelteViaLandingPageState.LaunchCifUserConfirm(
                    maskedNik = ctx?.getMaskedNik().orEmpty(),
                    maskedFullName = ctx?.getMaskedName().orEmpty(),
                    cifNewAccount = ctx?.getNewAccount(),
                    cifAccountList = ctx?.getActiveAccounts() ?: listOf()
                )
            )
            viewModel.viewModelScope.launch(
                viewModel.dispatcherProvider.io
            ) {
                viewModel.getCifUserMatch(cifUserConfirm = CifUserConfirm.AccountListCheck)
            }
        }

        null -> {
            // This branch is reached when parsing failed. The raw string is kept in the message,
            // so a missing model gives "Unknown flow state: null".
            val error = Throwable("Unknown flow state: " + model?.getState())
            viewModel.onApiError(
                ApiName.API_NEXT_FLOW,
                ApiErrorType.Undefined(error.toString(), ErrorUtils.isNetworkException(error))
            )
        }

        else -> {}
    }
}
