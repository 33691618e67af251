/*
 * Suspend lambda that reports a failed submit-answer call for a KycSession as one analytics event.
 * It keeps the session, error code and message from its constructor. invoke goes through create to
 * get a copy bound to the given continuation, then runs invokeSuspend with Unit. invokeSuspend
 * rethrows a failed resume result, reads the tracker, source and partner from the session, logs
 * the event and returns Unit without suspending.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitAnswerErrorCoroutine extends SuspendLambdaBase implements Function2 {
    private int errorCode;
    private String errorMessage;
    private KycSession session;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast to CoroutineScopeRef, so a scope of any other type throws
        // ClassCastException before create runs.
        return ((SubmitAnswerErrorCoroutine) create((CoroutineScopeRef) scope, (CoroutineContinuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        if (result instanceof ResultCompat.Failure) {
            throw sneakyThrow(((ResultCompat.Failure) result).exception);
        }
        AnalyticsTracker firebaseAnalyticsWrapper = (AnalyticsTracker) this.session.analyticsTracker.getValue();
        String source = this.session.source;
        String partner = this.session.onboardingPartner;
        String message = this.errorMessage;
        // The code is sent as text, so 404 becomes "404"; consentApiError sends its code as a
        // number instead.
        String errorCodeText = String.valueOf(this.errorCode);
        // PelteViaFlow is always the fixed string "PROGRESSIVE", whatever the session holds.
        firebaseAnalyticsWrapper.logEvent("GP KYC Challenge Submit Answer API Error",
                CollectionUtils.mapOf(new Pair("Source", source),
                        new Pair("OnboardingPartner", partner),
                        new Pair("PelteViaFlow", "PROGRESSIVE"),
                        new Pair("ErrorCode", errorCodeText),
                        new Pair("ErrorMessage", message)));
        return Unit.INSTANCE;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        return new SubmitAnswerErrorCoroutine(this.session, this.errorCode, this.errorMessage, completion);
    }

    public SubmitAnswerErrorCoroutine(KycSession session, int errorCode, String errorMessage, CoroutineContinuation completion) {
        super(2, completion);
        this.session = session;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    // Rethrows the failure's throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
