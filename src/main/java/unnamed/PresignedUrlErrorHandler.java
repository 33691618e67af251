/*
 * A three-argument suspending callback that reports an API error for the presigned-URL endpoint to
 * an UploadController. invoke makes a fresh handler for the same controller, sets the error type
 * from the first argument and runs the body at once.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;

import kotlin.Unit;

public final class PresignedUrlErrorHandler extends SuspendingLambda implements TriFunction {
    private ApiErrorType errorType;
    private UploadController listener;

    @Override
    public final Object invoke(Object apiErrorType, Object error, Object continuation) {
        // Using a new instance for each call keeps the errorType of one call apart from the next.
        PresignedUrlErrorHandler handler = new PresignedUrlErrorHandler(listener, (CoroutineContinuation) continuation);
        handler.errorType = (ApiErrorType) apiErrorType;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        // The body finishes synchronously. A Failure outcome is rethrown as its exception and
        // nothing is reported.
        if (!(result instanceof Outcome.Failure)) {
            ApiErrorType apiErrorType = errorType;
            UploadController.reportApiError(listener, ApiEndpoint.API_GET_PRESIGNED_URL, apiErrorType);
            return Unit.INSTANCE;
        }
        throw sneakyThrow(((Outcome.Failure) result).exception);
    }

    public PresignedUrlErrorHandler(UploadController controller, CoroutineContinuation continuation) {
        super(3, continuation);
        listener = controller;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
