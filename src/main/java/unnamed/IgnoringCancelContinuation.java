/*
 * Continuation that stores the result it resumes with and then calls back into
 * RequestClient.execute with itself. Its public fields hold intermediate values across
 * suspensions.
 */
package unnamed;

import kotlin.Pair;

public final class IgnoringCancelContinuation extends ContinuationBase {
    public RequestClient client;
    public PendingResult pendingResult;
    private RequestClient callback;
    public byte[] bytes;
    public Object result;
    public int label;
    public boolean flag;
    public Pair pair;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label on each resume, leaving the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments are passed alongside this continuation when execute is
        // re-entered.
        return this.callback.execute(null, false, this);
    }

    public IgnoringCancelContinuation(RequestClient callback, ContinuationBase correctorContinuation) {
        super(correctorContinuation);
        this.callback = callback;
    }
}
