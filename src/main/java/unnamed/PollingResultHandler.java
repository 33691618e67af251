/*
 * Handles one polling response of a selfie scan verification as a suspend lambda. It parses the
 * next-action string into a PollingNextAction, tracks an analytics event, and updates the view
 * model's scan state and UI event live data with done, retry or exhausted states. A missing
 * response or an unparseable action falls back to the view model's pending-status handling. invoke
 * creates a fresh copy bound to the response and runs it at once; the body never suspends.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.iab.digitalidentity.sdk.core.model.DocumentVerificationResultStatus;
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse;
import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanFailureDetails;
import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanState;
import com.iab.digitalidentity.sdk.model.IdentityScanIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PollingResultHandler extends SuspendLambdaBase implements Function2 {
    /**
     * Only create sets this field, on the copy that actually runs; an instance built by the
     * constructor alone leaves it null.
     */
    private Object pollingData;
    private PelteViaKTPSelfieScanViewModel viewModel;

    public PollingResultHandler(PelteViaKTPSelfieScanViewModel _viewModel, ContinuationBase continuation) {
        super(2, continuation);
        this.viewModel = _viewModel;
    }

    @Override
    public final Object invoke(Object data, Object continuation) {
        // Every call builds a new handler that carries its own data, so one handler instance can
        // serve several responses without overwriting each other's data.
        return ((PollingResultHandler) create((UnifiedKycResponse.PelteViaSubmissionPollingData) data, (ContinuationBase) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationBase create(Object data, ContinuationBase continuation) {
        PollingResultHandler pollingResultHandler = new PollingResultHandler(this.viewModel, continuation);
        pollingResultHandler.pollingData = data;
        return pollingResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        // A failed prior step arrives as an Outcome.Failure, and its exception is rethrown
        // unchanged.
        if (result instanceof Outcome.Failure) {
            throw rethrow(((Outcome.Failure) result).exception);
        }
        UnifiedKycResponse.PelteViaSubmissionPollingData pelteViaSubmissionPollingData = (UnifiedKycResponse.PelteViaSubmissionPollingData) this.pollingData;
        Object handled = null;
        String nextAction = pelteViaSubmissionPollingData != null ? pelteViaSubmissionPollingData.getNextAction() : null;
        // A null response or a null next action becomes an empty string, so valueOf gets a
        // non-null name; an empty name matches no enum constant and is logged.
        if (nextAction == null) {
            nextAction = "";
        }
        PollingNextAction action = null;
        // valueOf throws for any unknown name; the error is caught and logged, leaving action
        // null, which later leads to handlePendingStatus.
        try {
            action = PollingNextAction.valueOf(nextAction);
        } catch (Throwable e) {
            String message = e.getMessage();
            int stability = PelteViaKTPSelfieScanViewModel.stable;
            DebugLogger logger = DebugLogger.INSTANCE;
            DebugLogger.log("Cannot find suitable enum for " + nextAction + ". Error: " + message, "PelteViaKTPSelfieScanViewModel");
        }
        int stability = PelteViaKTPSelfieScanViewModel.stable;
        DebugLogger logger = DebugLogger.INSTANCE;
        DebugLogger.log("pollStatus, nextAction: " + action, "PelteViaKTPSelfieScanViewModel");
        // When a response is present but no action was parsed, handled stays null and pending
        // handling runs; when there is no response at all, the check further down does the same.
        if (pelteViaSubmissionPollingData != null) {
            PelteViaKTPSelfieScanViewModel scanViewModel = this.viewModel;
            if (action != null) {
                String reasonCode = pelteViaSubmissionPollingData.getReasonCode();
                // report the verification outcome
                switch (action.ordinal()) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        scanViewModel.trackEvent("GP KYC Document Verification Completed", (String) null, (String) null);
                        break;
                    case 5:
                    case 6:
                        scanViewModel.trackEvent("GP KYC Document Verification Error", reasonCode, reasonCode);
                        break;
                }
                // The status is set to COMPLETED for every parsed action, including ordinal 0,
                // which then goes to pending handling.
                scanViewModel.documentVerificationStatus = DocumentVerificationResultStatus.COMPLETED;
                DebugLogger takeActionLogger = DebugLogger.INSTANCE;
                DebugLogger.log("takeAction: " + action, "PelteViaKTPSelfieScanViewModel");
                IdentityScanIntentModel identityScanIntentModel = null;
                switch (action.ordinal()) {
                    case 0:
                        PelteViaKTPSelfieScanViewModel.handlePendingStatus(scanViewModel);
                        break;
                    case 2:
                    case 3:
                    case 5:
                        MutableLiveData liveData = scanViewModel.scanState;
                        String str = null;
                        // Of the three ordinals that share this branch, only ERROR_REDIRECT passes
                        // its reason code to DoneState; the others pass null.
                        if (action == PollingNextAction.ERROR_REDIRECT) {
                            str = pelteViaSubmissionPollingData.getReasonCode();
                        }
                        liveData.postValue(new PelteViaIdentityScanState.DoneState(str));
                        break;
                    case 1:
                        IdentityScanIntentModel identityScanIntentModel2 = scanViewModel.intentModel;
                        if (identityScanIntentModel2 == null) {
                            identityScanIntentModel2 = null;
                        }
                        // The intent model's navigation action is mapped through
                        // NavigationActionSwitchMap; a mapped value of 1 finishes with a plain
                        // DoneState, and any other value builds a retry state.
                        switch (NavigationActionSwitchMap.ordinals[identityScanIntentModel2.getNavigationAction().ordinal()]) {
                            case 1:
                                scanViewModel.scanState.postValue(new PelteViaIdentityScanState.DoneState());
                                break;
                            default:
                                UnifiedKycResponse.PelteViaSubmissionPollingDetails details = pelteViaSubmissionPollingData.getDetails();
                                IdentityScanIntentModel identityScanIntentModel3 = scanViewModel.intentModel;
                                String partner = (identityScanIntentModel3 == null ? null : identityScanIntentModel3).getPartner();
                                IdentityScanIntentModel identityScanIntentModel4 = scanViewModel.intentModel;
                                if (identityScanIntentModel4 != null) {
                                    identityScanIntentModel = identityScanIntentModel4;
                                }
                                String onboardingPartner = identityScanIntentModel.getOnboardingPartner();
                                String flowId = scanViewModel.getFlowId();
                                Integer attemptsRemaining = details.getAttemptsRemaining();
                                String failureReasonTitle = details.getFailureReasonTitle();
                                // The retry details combine the intent model's partner and
                                // onboarding partner, the flow id, the true flag, and the
                                // remaining attempts, failure title and failure message from the
                                // response details.
                                scanViewModel.scanState.postValue(new PelteViaIdentityScanState.VerificationRetryState(new PelteViaIdentityScanFailureDetails(partner, onboardingPartner, flowId, true, attemptsRemaining, failureReasonTitle, details.getFailureReasonMessage())));
                                // Besides the state change, a ScanUiEvent is posted on the
                                // separate uiEvent live data.
                                scanViewModel.uiEvent.postValue(ScanUiEvent.INSTANCE);
                                break;
                        }
                        break;
                    case 4:
                    case 6:
                        IdentityScanIntentModel identityScanIntentModel5 = scanViewModel.intentModel;
                        if (identityScanIntentModel5 == null) {
                            identityScanIntentModel5 = null;
                        }
                        // This uses the same navigation mapping as the retry branch, but the
                        // non-finishing path reports that the attempts are used up.
                        switch (NavigationActionSwitchMap.ordinals[identityScanIntentModel5.getNavigationAction().ordinal()]) {
                            case 1:
                                scanViewModel.scanState.postValue(new PelteViaIdentityScanState.DoneState());
                                break;
                            default:
                                UnifiedKycResponse.PelteViaSubmissionPollingDetails details2 = pelteViaSubmissionPollingData.getDetails();
                                IdentityScanIntentModel identityScanIntentModel6 = scanViewModel.intentModel;
                                String partner2 = (identityScanIntentModel6 == null ? null : identityScanIntentModel6).getPartner();
                                IdentityScanIntentModel identityScanIntentModel7 = scanViewModel.intentModel;
                                if (identityScanIntentModel7 != null) {
                                    identityScanIntentModel = identityScanIntentModel7;
                                }
                                String onboardingPartner2 = identityScanIntentModel.getOnboardingPartner();
                                String flowId2 = scanViewModel.getFlowId();
                                String failureReasonTitle2 = details2.getFailureReasonTitle();
                                // Unlike the retry branch, this branch does not read the remaining
                                // attempts from the details.
                                scanViewModel.scanState.postValue(new PelteViaIdentityScanState.VerificationExhaustedState(new PelteViaIdentityScanFailureDetails(partner2, onboardingPartner2, flowId2, failureReasonTitle2, details2.getFailureReasonMessage(), 8)));
                                scanViewModel.uiEvent.postValue(ScanUiEvent.INSTANCE);
                                break;
                        }
                        break;
                }
                // Marks the response as handled, so the pending fallback below is skipped.
                handled = Unit.INSTANCE;
            }
            if (handled == null) {
                PelteViaKTPSelfieScanViewModel.handlePendingStatus(this.viewModel);
                handled = Unit.INSTANCE;
            }
        }
        // A null response skips all tracking and state changes and only triggers pending handling.
        if (pelteViaSubmissionPollingData == null) {
            PelteViaKTPSelfieScanViewModel.handlePendingStatus(this.viewModel);
        }
        return Unit.INSTANCE;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // declared RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
