/*
 * Handles the result of initiating consent as a two-argument suspend lambda that receives the
 * consent data and a continuation. When data is present it is stored on the controller, an
 * analytics event is tracked with the intent model's partner, an onboarding state carrying the
 * data is posted and navigation to onboarding is posted. When data is null the controller's API
 * error path runs instead with an Undefined error built from a local Throwable. invoke and create
 * both copy the controller onto a new instance and attach the data before running or returning it.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse;
import com.iab.digitalidentity.sdk.identityverification.IdentityVerificationState;
import com.iab.digitalidentity.sdk.model.IdentityVerificationIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InitiateConsentFlow extends SuspendLambdaBase implements Function2 {
    private Object data;
    private IdentityVerificationController control;

    @Override
    public final Object invoke(Object p1, Object p2) {
        UnifiedKycResponse.InitiateConsentData initiateConsentData = (UnifiedKycResponse.InitiateConsentData) p1;
        ContinuationRef continuation = (ContinuationRef) p2;
        // A new instance per call keeps the data attached below private to this invocation.
        InitiateConsentFlow initiateConsentFlow = new InitiateConsentFlow(this.control, continuation);
        initiateConsentFlow.data = initiateConsentData;
        return initiateConsentFlow.invokeSuspend(Unit.INSTANCE);
    }

    public InitiateConsentFlow(IdentityVerificationController control, ContinuationRef continuation) {
        super(2, continuation);
        this.control = control;
    }

    @Override
    public final ContinuationRef create(Object p1, ContinuationRef continuation) {
        InitiateConsentFlow initiateConsentFlow = new InitiateConsentFlow(this.control, continuation);
        // create returns the instance unstarted; if data were not set here, a later invokeSuspend
        // would take the null-data branch.
        initiateConsentFlow.data = p1;
        return initiateConsentFlow;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        try {
            CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
            // A Failure resume value is rethrown before any controller state is touched.
            if (p1 instanceof Outcome.Failure) {
                throw ((Outcome.Failure) p1).exception;
            }
            UnifiedKycResponse.InitiateConsentData initiateConsentData = (UnifiedKycResponse.InitiateConsentData) this.data;
            IdentityVerificationIntentModel identityVerificationIntentModel = null;
            // handled ends up null only when data is null, which is what routes execution to the
            // error branch below.
            Object handled = null;
            if (initiateConsentData != null) {
                IdentityVerificationController controller = this.control;
                // The data is stored on the controller before anything is posted, so it is already
                // in place when observers react.
                controller.consentData = initiateConsentData;
                AnalyticsTracker tracker = (AnalyticsTracker) controller.analyticsTracker.getValue();
                IdentityVerificationIntentModel intentModel = controller.intentModel;
                if (intentModel != null) {
                    identityVerificationIntentModel = intentModel;
                    handled = identityVerificationIntentModel;
                }
                tracker.trackEvent("InitiateESignFlowConsent", identityVerificationIntentModel.getPartner(), null, null, null);
                // The onboarding state carries the same consent data just stored on the
                // controller.
                controller.verificationState.postValue(new IdentityVerificationState.OnboardingState(initiateConsentData));
                controller.navigationEvent.postValue(NavigationEvents.ONBOARDING);
                handled = Unit.INSTANCE;
            }
            if (handled == null) {
                IdentityVerificationController controller = this.control;
                Throwable error = new Throwable("Initiate consent data is null");
                String message = error.toString();
                // The Throwable's toString text and the ErrorChecks network flag together form the
                // Undefined error reported under API_INITIATE_CONSENT.
                boolean networkError = ErrorChecks.isNetworkError(error);
                IdentityVerificationController.onApiError(controller, ApiEndpoint.API_INITIATE_CONSENT, new ApiErrorType.Undefined(message, networkError));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
