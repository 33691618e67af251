/*
 * A three-argument coroutine lambda that reports an ApiErrorType to an ApiErrorHandler under the
 * create-challenge operation. invoke makes a new instance bound to the given continuation and
 * stores the error type in it. It ignores the second argument and runs the body at once.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;

import kotlin.Unit;

public final class ErrorHandlingContinuation extends CoroutineLambda implements TriFunction {
    private ApiErrorType errorType;
    private ApiErrorHandler errorService;

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ApiErrorType apiErrorType = (ApiErrorType) obj;
        CoroutineContinuation continuation = (CoroutineContinuation) obj3;
        ApiErrorHandler service = this.errorService;
        // A new instance per call keeps each invocation's errorType separate from this template
        // instance.
        ErrorHandlingContinuation errorhandlingcontinuation = new ErrorHandlingContinuation(service, continuation);
        errorhandlingcontinuation.errorType = apiErrorType;
        return errorhandlingcontinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.CoroutineLambda
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineState coroutinesinglestons = CoroutineState.COROUTINE_SUSPENDED;
            // a failed result passed in carries the exception to rethrow
            if (obj instanceof CoroutineResult.Failure) {
                throw ((CoroutineResult.Failure) obj).exception;
            }
            // The operation is always API_CREATE_CHALLENGE, whatever error type arrives.
            ApiErrorHandler.handleError(this.errorService, ApiOperation.API_CREATE_CHALLENGE, this.errorType);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions leave unwrapped, without being declared or wrapped in a
            // RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    public ErrorHandlingContinuation(ApiErrorHandler service, CoroutineContinuation continuation) {
        // The arity 3 matches the three arguments taken by invoke.
        super(3, continuation);
        this.errorService = service;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
