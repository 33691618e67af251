/*
 * Reports a consent-submission API error as one coroutine step. invoke makes a new instance
 * holding the given error type and completion. invokeSuspend then either rethrows a failure
 * carried in its input, or passes the error type to the reporter with the API_SUBMIT_CONSENT
 * action and returns Unit. Nothing in it suspends, so the whole result comes back from a single
 * call.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;

import kotlin.Unit;

public final class CallbackContinuation extends SuspendLambdaBase implements TernaryFunction {
    private ApiErrorType errorType;
    private ErrorReporter reporter;

    @Override // unnamed.TernaryFunction
    public final Object invoke(Object type, Object error, Object completion) {
        // A new instance per call keeps errorType from carrying over between invocations; the
        // second argument is ignored.
        CallbackContinuation continuation = new CallbackContinuation(this.reporter, (CoroutineContinuation) completion);
        continuation.errorType = (ApiErrorType) type;
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
            if (result instanceof TaskResult.ErrorWrapper) {
                throw ((TaskResult.ErrorWrapper) result).cause;
            }
            int errorCode = ErrorReporter.ERROR_CODE;
            this.reporter.report(ReportAction.API_SUBMIT_CONSENT, this.errorType);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public CallbackContinuation(ErrorReporter reporter, CoroutineContinuation completion) {
        super(3, completion);
        this.reporter = reporter;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
