/*
 * Converts a raw completion state into a CallResult. A FailedState becomes a Failure carrying its
 * cause, and any other value is wrapped as a success.
 */
package unnamed;

public final class ErrorUnwrapper {

    public static final <T> Object toResult(Object result, SuspendContinuation<? super T> continuation) {
        CallResult.Factory factory;
        Object wrapped;
        if (result instanceof FailedState) {
            factory = CallResult.FACTORY;
            Throwable exception = ((FailedState) result).cause;
            // The stack trace is rebuilt only when the debug flag is on and the continuation can
            // supply stack frames; otherwise the original cause is kept.
            if (DebugFlags.recoverStackTraces() && continuation instanceof StackFrameSource) {
                exception = StackTraceRecovery.recover(exception, (StackFrameSource) continuation);
            }
            wrapped = CallResult.of(new CallResult.Failure(exception));
        } else {
            factory = CallResult.FACTORY;
            wrapped = CallResult.of(result);
        }
        return wrapped;
    }
}
