/*
 * A three-argument suspend lambda that forwards an API error type to ApiErrorHandler.handleError
 * under ErrorFlow.API_NEXT_FLOW. invoke casts its first argument to ApiErrorType, ignores the
 * second, stores the type on a new instance tied to the given continuation and runs it at once. A
 * failure result is rethrown unchecked before the handler is called.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;

import kotlin.Unit;

public final class ErrorHandlerContinuation extends SuspendLambdaBase implements SuspendFunction3 {
    /**
     * Set only by invoke on the new instance before invokeSuspend runs; an instance made by the
     * constructor alone holds null here.
     */
    private ApiErrorType errorType;
    private ApiErrorHandler handler;

    public ErrorHandlerContinuation(ApiErrorHandler handler, ContinuationBase continuation) {
        super(3, continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        if (result instanceof ResultBox.Failure) {
            throw sneakyThrow(((ResultBox.Failure) result).exception);
        }

        ApiErrorType type = this.errorType;
        ErrorFlow flow = ErrorFlow.API_NEXT_FLOW;
        int mode = ApiErrorHandler.defaultMode;
        this.handler.handleError(flow, type);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object errorType, Object error, Object continuation) {
        // A first argument of any other type throws ClassCastException here, before the handler is
        // reached.
        ApiErrorType type = (ApiErrorType) errorType;
        ErrorHandlerContinuation next = new ErrorHandlerContinuation(this.handler, (ContinuationBase) continuation);
        next.errorType = type;
        return next.invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows the failure's throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
