/*
 * Reports a failed consent-initiation call to the controller as a three-argument suspend lambda.
 * invoke receives an error type, a Throwable and a continuation, builds a fresh instance bound to
 * the same controller and continuation, stores the error on it and runs its body at once. The body
 * forwards that error to onApiError, tagged with API_INITIATE_CONSENT.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;

import kotlin.Unit;

public final class ConfigAndCloseCompletion extends SuspendLambdaBase implements TriFunction {
    private ApiErrorType error;
    private IdentityVerificationController control;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ApiErrorType apiErrorType = (ApiErrorType) p1;
        Throwable th = (Throwable) p2;
        // Each call gets its own instance, so the error stored next belongs to that invocation
        // alone.
        ConfigAndCloseCompletion completion = new ConfigAndCloseCompletion(this.control, (ContinuationRef) p3);
        completion.error = apiErrorType;
        return completion.invokeSuspend(Unit.INSTANCE);
    }

    public ConfigAndCloseCompletion(IdentityVerificationController control, ContinuationRef continuation) {
        // Arity 3 matches the three arguments invoke accepts.
        super(3, continuation);
        this.control = control;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        try {
            CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
            // A Failure passed in as the resume value is rethrown instead of reporting the stored
            // error.
            if (p1 instanceof Outcome.Failure) {
                throw ((Outcome.Failure) p1).exception;
            }
            ApiErrorType apiErrorType = this.error;
            IdentityVerificationController.onApiError(this.control, ApiEndpoint.API_INITIATE_CONSENT, apiErrorType);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
