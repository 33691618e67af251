/*
 * Suspend lambda that logs a consent detail event for a ConsentViewModel, taking the tracker from
 * analyticsTracker and the model's source. invoke ignores its scope argument, copies itself onto
 * the given continuation and runs invokeSuspend with Unit at once. A failed resume result is
 * rethrown before anything is logged; otherwise the call returns Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsentExplicitDefaultCoroutine extends SuspendLambdaBase implements Function2 {
    private ConsentViewModel fragment;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new ConsentExplicitDefaultCoroutine(this.fragment,
                (CoroutineContinuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        if (result instanceof ResultCompat.Failure) {
            throw sneakyThrow(((ResultCompat.Failure) result).exception);
        }
        // Only "Consent" and "PROGRESSIVE" carry values; the last three arguments are empty
        // strings.
        ConsentEvents.logConsentDetail((AnalyticsTracker) this.fragment.analyticsTracker.getValue(),
                this.fragment.source, "Consent", "PROGRESSIVE", "", "", "");
        return Unit.INSTANCE;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        return new ConsentExplicitDefaultCoroutine(this.fragment, completion);
    }

    public ConsentExplicitDefaultCoroutine(ConsentViewModel consentViewModel, CoroutineContinuation completion) {
        super(2, completion);
        this.fragment = consentViewModel;
    }

    // Rethrows the failure's throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
