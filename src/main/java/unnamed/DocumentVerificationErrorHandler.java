/*
 * Handles a document verification API error as a three-argument suspending callback. invoke builds
 * a fresh handler bound to the same view model and continuation, stores the ApiErrorType, and runs
 * invokeSuspend. That step logs the mapped error code and message. It then either marks the scan
 * as failed and posts an API error state and a flag to the view model's live data, or asks the
 * view model to retry.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.model.DocumentVerificationResultStatus;
import com.iab.digitalidentity.sdk.core.network.ApiErrorType;
import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanState;

import kotlin.Pair;
import kotlin.Unit;

public final class DocumentVerificationErrorHandler extends SuspendingLambda implements ThreeParamFunction {
    private ApiErrorType error;
    private ScanViewModel viewModel;

    @Override // unnamed.ThreeParamFunction
    public final Object invoke(Object apiErrorType, Object throwable, Object continuation) {
        // Each call gets its own instance, so the error field of one invocation is never shared
        // with another.
        DocumentVerificationErrorHandler documentVerificationErrorHandler = new DocumentVerificationErrorHandler(this.viewModel, (SuspendContinuation) continuation);
        documentVerificationErrorHandler.error = (ApiErrorType) apiErrorType;
        return documentVerificationErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    public DocumentVerificationErrorHandler(ScanViewModel scanViewModel, SuspendContinuation continuation) {
        super(3, continuation);
        this.viewModel = scanViewModel;
    }

    @Override // unnamed.SuspendingLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSignal coroutineSignal = CoroutineSignal.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown unchecked before any handling happens.
        if (obj instanceof CallResult.Failure) {
            throw sneakyThrow(((CallResult.Failure) obj).exception);
        }
        ApiErrorType apiErrorType = this.error;
        // mapError gives a pair of a numeric code (first) and a message (second), which are used
        // here only for logging.
        Pair mapError = ErrorMapper.mapError(apiErrorType);
        ScanViewModel scanViewModel = this.viewModel;
        int intValue = ((Number) mapError.getFirst()).intValue();
        String second = (String) mapError.getSecond();
        int stableFlags = ScanViewModel.stableFlags;
        scanViewModel.logError("GP KYC Document Verification API Error", String.valueOf(intValue), second);
        // Non-retryable errors end the flow: status ERROR is set before the error state is posted,
        // so observers see both together. Any other error type goes to retry instead.
        if (apiErrorType instanceof ApiErrorType.NonRetryableError) {
            ScanViewModel scanViewModel2 = this.viewModel;
            scanViewModel2.status = DocumentVerificationResultStatus.ERROR;
            scanViewModel2.scanStateLiveData.postValue(new PelteViaIdentityScanState.ApiErrorState(ScanPhase.API_STATUS_POLLING, apiErrorType));
            this.viewModel.flagLiveData.postValue(ScanFlag.INSTANCE);
        } else {
            ScanViewModel.retry(this.viewModel);
        }
        return Unit.INSTANCE;
    }

    // Throws the given throwable without declaring it; the return type lets callers write "throw".
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
