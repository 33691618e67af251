/*
 * Resumes a continuation with the result held in a dispatched task. It either hands the result
 * straight to the delegate or, when undispatched, runs it in place with the coroutine's thread
 * context installed for the duration of the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationResumer {
    public static final <T> void resumeWithResult(DispatchedTaskBase<? super T> continuation, ContinuationBase<? super T> delegate, boolean undispatched) {
        Object state = continuation.takeState();
        Throwable exception = continuation.getExceptionalResult(state);
        // A stored exception becomes an Outcome.Failure; otherwise the successful value is
        // extracted, and either one is boxed into a single result object.
        Object result = exception != null ? new Outcome.Failure(exception) : continuation.getSuccessfulResult(state);
        Object boxed = Outcome.box(result);
        if (undispatched) {
            DispatchedContinuationBase dispatched = (DispatchedContinuationBase) delegate;
            CoroutineContext context = dispatched.continuation.getContext();
            Object threadState = ThreadContextUtil.updateThreadContext(context, dispatched.countOrElement);
            // A completion is tracked only when updateThreadContext returned real thread elements;
            // with NO_THREAD_ELEMENTS there is no completion to update.
            UndispatchedCompletion completion = threadState != ThreadContextUtil.NO_THREAD_ELEMENTS ? CoroutineContextUtil.updateUndispatchedCompletion(dispatched.continuation, context, threadState) : null;
            try {
                dispatched.continuation.resumeWith(boxed);
                Unit unit = Unit.INSTANCE;
            } finally {
                // restore the thread context unless the completion still holds it
                if (completion == null || completion.clearThreadContext()) {
                    ThreadContextUtil.restoreThreadContext(context, threadState);
                }
            }
        } else {
            delegate.resumeWith(boxed);
        }
    }
}
