/*
 * A coroutine body that sends one consent tracking event for the KYC flow. invoke builds a new
 * instance around the captured view model and the given completion, then runs it with Unit.
 * invokeSuspend rethrows a failed result; otherwise it reads the partner and the onboarding
 * partner from the intent model and passes them, with fixed labels, to
 * ConsentTracking.trackConsent. It returns Unit without suspending.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.GoPayIDKYCIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KycConsentCoroutine
        extends SuspendLambdaBase
        implements Function2
{

    private KycFlowViewModel state;

    @Override
    public final Object invoke(Object p, Object p2) {
        // Only the second argument reaches the new instance; the scope argument is dropped.
        return new KycConsentCoroutine(state, (ContinuationHandle) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSignal cancel;
        // The suspension marker is read but not returned, so the body completes in one step.
        cancel = CoroutineSignal.COROUTINE_SUSPENDED;
        if (($result instanceof ResultHolder.Failure)) {
            throw rethrow(((ResultHolder.Failure) $result).exception);
        }
        final EventTracker exception;
        exception = (EventTracker) this.state.tracker.getValue();
        final GoPayIDKYCIntentModel intentModel = this.state.intentModel;
        String partner_code = intentModel.getPartner();
        final GoPayIDKYCIntentModel onboardingModel = this.state.intentModel;
        String msisdn = onboardingModel.getOnboardingPartner();
        // The tracker, the partner, the event source and the onboarding partner are the only
        // values taken from the view model; every other argument is a fixed string.
        ConsentTracking.trackConsent(exception, partner_code, "Consent", KycFlowViewModel.eventSource(this.state), msisdn, "Explicit", "GoPayID KYC");
        return Unit.INSTANCE;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        return new KycConsentCoroutine(state, completion);
    }

    public KycConsentCoroutine(KycFlowViewModel kyc_consent, ContinuationHandle $completion) {
        // The arity of 2 matches Function2, which takes a scope and a completion.
        super(2, $completion);
        this.state = kyc_consent;
    }

    // throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
