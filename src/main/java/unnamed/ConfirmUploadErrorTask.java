/*
 * A three-argument coroutine body that reports an API error for the confirm-upload step to the
 * verification view model. invoke casts its first argument to ApiErrorType, stores it on a fresh
 * task bound to the given continuation and runs invokeSuspend at once. The second argument is
 * ignored.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;

import kotlin.Unit;

public final class ConfirmUploadErrorTask extends SuspendLambdaBase implements TriFunction {

    private ApiErrorType errorType;

    private VerificationViewModel viewModel;

    public ConfirmUploadErrorTask(VerificationViewModel viewModel, CoroutineContinuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object errorType, Object error, Object continuation) {
        ApiErrorType apiErrorType = (ApiErrorType) errorType;
        ConfirmUploadErrorTask task = new ConfirmUploadErrorTask(this.viewModel, (CoroutineContinuation) continuation);
        // The error type has to be set before invokeSuspend runs, because the body reads it from
        // this field.
        task.errorType = apiErrorType;
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (result instanceof ResultWrapper.Failure) {
            throw rethrow(((ResultWrapper.Failure) result).exception);
        }
        ApiErrorType apiErrorType = this.errorType;
        VerificationViewModel.reportApiError(this.viewModel, ApiStep.API_CONFIRM_UPLOAD, apiErrorType);
        return Unit.INSTANCE;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
