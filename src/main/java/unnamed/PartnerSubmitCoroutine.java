/*
 * Coroutine lambda that submits partner details from a KYC session to PartnerSubmitter. invoke
 * ignores its own fields, builds a fresh copy through create for the given continuation, and runs
 * invokeSuspend on it. invokeSuspend first throws the exception of any incoming Failure. Otherwise
 * it reads the logger and the scan-intent model from the session state and makes one submit call,
 * then returns Unit.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.IdentityScanIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PartnerSubmitCoroutine extends SuspendLambdaBase implements Function2 {
    private KycSessionState $sessionState;
    private boolean $progressive;
    private String $partnerId;

    @Override
    public final Object invoke(Object scanRequest, Object continuation) {
        // The scanRequest argument is only cast for create, which does not use it; the new
        // instance carries the captured session, flag and partner id.
        return ((PartnerSubmitCoroutine) (Object) create((ScanRequest) scanRequest, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public PartnerSubmitCoroutine(KycSessionState kycSessionState, boolean progressive, String partnerId, CoroutineContinuation continuation) {
        super(2, continuation);
        this.$sessionState = kycSessionState;
        this.$progressive = progressive;
        this.$partnerId = partnerId;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // Copies the three captured values into a new instance bound to the given continuation, so
        // each run has its own object.
        return new PartnerSubmitCoroutine(this.$sessionState, this.$progressive, this.$partnerId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;

        if (obj instanceof OutcomeResult.Failure) {
            throw rethrow(((OutcomeResult.Failure) obj).exception);
        }
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.$sessionState.logger.getValue();
        IdentityScanIntentModel identityScanIntentModel = this.$sessionState.model;
        if (identityScanIntentModel == null) {
            identityScanIntentModel = null;
        }
        String partner = identityScanIntentModel.getPartner();
        IdentityScanIntentModel identityScanIntentModel2 = this.$sessionState.model;
        // Arguments in order: logger, partner, onboarding partner, the flag resolved from the
        // progressive setting, the session's partner code, an empty string, and the captured
        // partner id.
        PartnerSubmitter.submit(analyticsLogger, partner, (identityScanIntentModel2 != null ? identityScanIntentModel2 : null).getOnboardingPartner(), this.$sessionState.resolveFlag(this.$progressive), this.$sessionState.getPartnerCode(), "", this.$partnerId);

        return Unit.INSTANCE;
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast lets a checked exception escape undeclared; the RuntimeException
        // return type lets callers write "throw rethrow(...)".
        throw (T) throwable;
    }
}
