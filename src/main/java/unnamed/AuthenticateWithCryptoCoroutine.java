/*
 * Coroutine body that reports one consent event for a session and finishes without suspending.
 * invoke builds a fresh copy through create, carrying over the fragment, session id, timeout and
 * reference id, and runs it with Unit as the resumed value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuthenticateWithCryptoCoroutine extends SuspendingLambda implements Function2 {

    private ConsentFragment fragment;
    private String sessionId;
    private int timeout;
    private String referenceId;

    @Override
    public final Object invoke(Object any, Object any2) {
        return ((AuthenticateWithCryptoCoroutine) (Object) create((CoroutineScopeRef) any, (CoroutineContinuation) any2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
        // A failed result passed in on resume is rethrown as-is before any reporting happens.
        if (obj instanceof ResultBox.Failure) {
            throw sneakyThrow(((ResultBox.Failure) obj).exception);
        }
        // Takes the tracker from the fragment's eventTracker holder and passes the fragment's flow
        // context with the fixed labels Consent and PROGRESSIVE.
        EventReporter.report((EventTracker) fragment.eventTracker.getValue(), fragment.flowContext, sessionId, timeout, referenceId, "Consent", "PROGRESSIVE");
        return Unit.INSTANCE;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // The first argument is ignored; only the captured values go into the copy.
        return new AuthenticateWithCryptoCoroutine(fragment, sessionId, timeout, referenceId, continuation);
    }

    public AuthenticateWithCryptoCoroutine(ConsentFragment fragment, String sessionId, int timeout, String referenceId, CoroutineContinuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.sessionId = sessionId;
        this.timeout = timeout;
        this.referenceId = referenceId;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
