/*
 * Suspend lambda that reports an ApiErrorType for the consent-data endpoint to an ApiErrorHandler.
 * invoke creates a fresh instance bound to the given continuation, stores the error type on it and
 * runs its body at once. invokeSuspend rethrows a failure from a prior step; otherwise it forwards
 * the error and returns Unit.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;

import kotlin.Unit;

public final class CameraUnavailableContinuation extends SuspendBlock implements TriFunction {
    private ApiErrorType error;
    private ApiErrorHandler handler;

    public CameraUnavailableContinuation(ApiErrorHandler handler, SuspendContinuation continuation) {
        // The 3 matches the three arguments invoke receives.
        super(3, continuation);
        this.handler = handler;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object errorType, Object cause, Object continuation) {
        ApiErrorType apiErrorType = (ApiErrorType) errorType;
        Throwable throwable = (Throwable) cause;
        CameraUnavailableContinuation next = new CameraUnavailableContinuation(this.handler, (SuspendContinuation) continuation);
        next.error = apiErrorType;
        return next.invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendBlock
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineMarker coroutineSuspended = CoroutineMarker.COROUTINE_SUSPENDED;
            if (result instanceof CoroutineResult.Failure) {
                throw ((CoroutineResult.Failure) result).exception;
            }
            ApiErrorType apiErrorType = this.error;
            int stateFlags = ApiErrorHandler.stateFlags;
            // The endpoint is fixed, so every error handled here is attributed to
            // API_GET_CONSENT_DATA.
            this.handler.onApiError(ApiEndpoint.API_GET_CONSENT_DATA, apiErrorType);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
