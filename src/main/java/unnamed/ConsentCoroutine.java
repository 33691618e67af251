/*
 * A coroutine body that records one consent tracking event from a ConsentViewModel. invoke builds
 * a fresh copy through create, carrying the captured view model, transaction reference, consent id
 * and action, then runs invokeSuspend on it with Unit. invokeSuspend rethrows a failed result;
 * otherwise it sends the event and returns Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsentCoroutine
        extends SuspendLambdaBase
        implements Function2
{

    private ConsentViewModel pipeline;
    private String transaction_reference_number;
    private String client_consent_id;
    private String action;

    @Override
    public final Object invoke(Object p, Object p2) {
        // The first argument is cast to a scope handle only to satisfy create, which ignores it
        // and copies the captured fields into the new instance.
        return ((ConsentCoroutine) (Object) create((CoroutineScopeHandle) p, (ContinuationHandle) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSignal cancel;
        // The suspension marker is read but not returned, so this body finishes in a single step.
        cancel = CoroutineSignal.COROUTINE_SUSPENDED;
        if (($result instanceof ResultHolder.Failure)) {
            throw rethrow(((ResultHolder.Failure) $result).exception);
        }
        final EventTracker exception;
        exception = (EventTracker) this.pipeline.tracker.getValue();
        // The session id comes from the view model rather than from the captured fields, and the
        // flow name fills two consecutive arguments.
        exception.trackConsent(this.transaction_reference_number, this.pipeline.sessionId, ConsentViewModel.flowName(this.pipeline), ConsentViewModel.flowName(this.pipeline), this.client_consent_id, this.action);
        return Unit.INSTANCE;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        return new ConsentCoroutine(pipeline, transaction_reference_number, client_consent_id, action, completion);
    }

    public ConsentCoroutine(ConsentViewModel $outer, String transaction_reference_number2, String client_consent_id2, String action2, ContinuationHandle $completion) {
        // The arity of 2 matches Function2, which takes a scope and a completion.
        super(2, $completion);
        this.pipeline = $outer;
        this.transaction_reference_number = transaction_reference_number2;
        this.client_consent_id = client_consent_id2;
        this.action = action2;
    }

    // throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
