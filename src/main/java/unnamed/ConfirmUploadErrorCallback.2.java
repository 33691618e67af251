/*
 * Three-argument suspend callback that reports an upload-confirmation failure to its
 * ApiErrorHandler. invoke builds a fresh instance bound to the given continuation, stores the
 * error type on it, and runs invokeSuspend, which forwards the type with
 * ApiEndpoint.API_CONFIRM_UPLOAD.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;

import kotlin.Unit;

public final class ConfirmUploadErrorCallback extends SuspendBlock implements TriFunction {
    private ApiErrorType errorType;
    private ApiErrorHandler owner;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The receiver's own errorType is left untouched, because each call writes to its new
        // copy.
        ConfirmUploadErrorCallback callback = new ConfirmUploadErrorCallback(this.owner, (SuspendContinuation) obj3);
        callback.errorType = (ApiErrorType) obj;
        return callback.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiErrorType apiErrorType = this.errorType;
        ApiErrorHandler.onApiError(this.owner, ApiEndpoint.API_CONFIRM_UPLOAD, apiErrorType);
        return Unit.INSTANCE;
    }

    public ConfirmUploadErrorCallback(ApiErrorHandler handler, SuspendContinuation continuation) {
        super(3, continuation);
        this.owner = handler;
    }
}
