/*
 * Holds the suspended state of a RequestExecutorImpl.execute call. The public fields keep the
 * request, config, transform and intermediate values between suspensions. invokeSuspend stores the
 * resumed value and re-enters execute.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public final class ExecuteContinuation extends ContinuationImplBase {
    public ApiRequest request;
    public Object result;
    public RequestConfig config;
    public Object L$0;
    public Function1 transform;
    public int label;
    public Object L$1;
    public Object L$2;
    private RequestExecutorImpl executor;

    public ExecuteContinuation(RequestExecutorImpl executor, SuspendContinuation continuation) {
        super(continuation);
        this.executor = executor;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // Flags the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        // Every argument except the continuation is null, so execute has to read what it needs
        // from this object's fields.
        return this.executor.execute(null, null, null, null, null, null, this);
    }
}
