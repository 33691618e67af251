/*
 * Suspend lambda that reports a consent flow event through the tracker's logFlowEvent for a
 * ConsentViewModel. invoke drops its scope argument, creates a copy tied to the given continuation
 * and runs invokeSuspend with Unit immediately. invokeSuspend rethrows a failed resume result,
 * otherwise logs once and returns Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsentStartCoroutine extends SuspendLambdaBase implements Function2 {
    private ConsentViewModel fragment;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new ConsentStartCoroutine(this.fragment,
                (CoroutineContinuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        // The argument shape matches ConsentLoggerCoroutine, but this calls logFlowEvent rather
        // than logFlowStep.
        if (result instanceof ResultCompat.Failure) {
            throw sneakyThrow(((ResultCompat.Failure) result).exception);
        }
        ((AnalyticsTracker) this.fragment.analyticsTracker.getValue()).logFlowEvent(this.fragment.source,
                "", "Consent", "", "", "");
        return Unit.INSTANCE;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        return new ConsentStartCoroutine(this.fragment, completion);
    }

    public ConsentStartCoroutine(ConsentViewModel consentViewModel, CoroutineContinuation completion) {
        super(2, completion);
        this.fragment = consentViewModel;
    }

    // Rethrows the failure's throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
