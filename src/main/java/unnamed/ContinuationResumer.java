/*
 * Bridges job completion to a suspended caller: when the job it is attached to finishes, the job's
 * stored state becomes the result of the held continuation.
 */
package unnamed;

// Resumes the waiting continuation with the job's final state, or with its failure cause.
final class ContinuationResumer<T> extends CompletionNode {
    /**
     * An unchecked cast narrows the continuation to T, although the constructor accepts a
     * continuation of any supertype of T.
     */
    private final PendingContinuation<T> continuation;

    public ContinuationResumer(PendingContinuation<? super T> pendingContinuation) {
        this.continuation = (PendingContinuation<T>) pendingContinuation;
    }

    @Override
    public final void onCompletion(Throwable th) {
        FailedState failedState;
        // The th argument is ignored and the result comes from the job's STATE field: a
        // FailedState resumes with its cause as a failure, and any other state is unboxed as the
        // success value.
        StatefulJob value = this.job;
        Object value2 = StatefulJob.STATE.get(value);
        CameraState.checkState();
        if ((value2 instanceof FailedState) && (failedState = (FailedState) value2) != null) {
            ((CoroutineContinuation<? super T>) this.continuation).resumeWith(
                    ResultValue.of(
                            new ResultValue.Failure(failedState.cause)
                    )
            );
        } else {
            ((CoroutineContinuation<? super T>) this.continuation).resumeWith(
                    ResultValue.of(
                            StateUnboxing.unbox(value2)
                    )
            );
        }
    }

    @Override
    public final boolean invokesOnCancelling() {
        return false;
    }
}
