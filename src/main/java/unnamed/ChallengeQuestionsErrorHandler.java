/*
 * Coroutine lambda that takes an ApiErrorType, a Throwable and a continuation, and reports the
 * error to the owning IdentityViewModel as a failure of API_FETCH_CHALLENGE_QUESTIONS. invoke
 * builds a fresh instance bound to the same owner and the given continuation, stores the error
 * type on that instance, and runs its body at once. The body never suspends, so it returns Unit
 * unless it throws.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;

import kotlin.Unit;

public final class ChallengeQuestionsErrorHandler extends CoroutineLambda implements TriFunction {
    private IdentityViewModel owner;
    private ApiErrorType errorType;

    @Override
    public final Object invoke(Object p1, Object p2, Object continuation) {
        ApiErrorType error = (ApiErrorType) p1;
        Throwable throwable = (Throwable) p2;
        CoroutineContinuation coroutineContinuation = (CoroutineContinuation) continuation;
        // Using a new instance per call keeps errorType from being shared between calls.
        ChallengeQuestionsErrorHandler suspend = new ChallengeQuestionsErrorHandler(this.owner, coroutineContinuation);
        suspend.errorType = error;
        return suspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            // If the incoming result is a JpegCaptureDownsizingQuirk.asBinder, its
            // ICustomTabsCallbackStub throwable is rethrown instead of running the body.
            if (result instanceof JpegCaptureDownsizingQuirk.asBinder) {
                throw ((JpegCaptureDownsizingQuirk.asBinder) result).ICustomTabsCallbackStub;
            }
            ApiErrorType error = this.errorType;
            ApiOperation operation = ApiOperation.API_FETCH_CHALLENGE_QUESTIONS;
            IdentityViewModel viewModel = this.owner;
            IdentityViewModel.handleApiError(viewModel, operation, error);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, whether checked or not.
            throw sneakyThrow(thrown);
        }
    }

    public ChallengeQuestionsErrorHandler(IdentityViewModel viewModel, CoroutineContinuation continuation) {
        super(3, continuation);
        this.owner = viewModel;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
