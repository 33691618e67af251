/*
 * Forms the body of a three-argument suspend function: it passes an ApiErrorType to
 * ApiErrorHandler's throttled handling and then completes with Unit.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;

import kotlin.Unit;

public final class ErrorRecoveryContinuation extends SuspendBlock implements TriFunction {
    private ApiErrorType error;
    private ApiErrorHandler handler;

    public ErrorRecoveryContinuation(ApiErrorHandler apiErrorHandler, CoroutineContinuation continuation) {
        super(3, continuation);
        this.handler = apiErrorHandler;
    }

    @Override
    public final Object invoke(Object apiErrorType, Object th, Object continuation) {
        // Each call builds a fresh instance, so the error stored in the field belongs only to that
        // call. The second argument, a throwable, is ignored.
        ErrorRecoveryContinuation errorRecoveryContinuation = new ErrorRecoveryContinuation(this.handler, (CoroutineContinuation) continuation);
        errorRecoveryContinuation.error = (ApiErrorType) apiErrorType;
        return errorRecoveryContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown unchecked before any handling takes place.
        if (obj instanceof ResultValue.Failure) {
            throw sneakyThrow(((ResultValue.Failure) obj).exception);
        }
        ApiErrorType apiErrorType = this.error;
        int throttleLimit = ApiErrorHandler.throttleLimit;
        // The endpoint is fixed, so every error handled here is reported against
        // ApiEndpoint.API_GET_PRESIGNED_URL.
        this.handler.handleErrorThrottled(ApiEndpoint.API_GET_PRESIGNED_URL, apiErrorType);
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
