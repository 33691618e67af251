/*
 * Deferred value built on JobState that callers can suspend on in await. It is completed through
 * completeWith or completeWithError, each of which reports whether tryComplete accepted the new
 * state.
 */
package unnamed;

public final class SuspendResult<T> extends JobState
        implements DeferredValue<T> {

    public SuspendResult() {
        super(true);
        attachParent((JobHandle) null);
    }

    @Override
    public final boolean handlesCancellation() {
        return true;
    }

    @Override
    public final T getCompletedValue() {
        return (T) completedStateValue();
    }

    @Override
    public final Object await(SuspendContinuation<? super T> continuation) {
        Object state = super.awaitState((SuspendContinuation) continuation);
        Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        return state;
    }

    @Override
    public final boolean completeWith(T value) {
        return super.tryComplete(value);
    }

    @Override
    public final boolean completeWithError(Throwable cause) {
        // The cause is wrapped in FailedState so that a failure can be told apart from a normal
        // value, as ErrorUnwrapper does with instanceof.
        return super.tryComplete(new FailedState(cause, false, 2, null));
    }
}
