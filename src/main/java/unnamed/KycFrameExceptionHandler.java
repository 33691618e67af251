/*
 * Coroutine exception handler for saving a KYC image frame: it logs the throwable's message under
 * the KycSdkFrameLogger tag and sets the shared frame state's status to an error status.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class KycFrameExceptionHandler extends ContextElementBase implements CoroutineExceptionHandler {
    private KycFrameState executor;

    public KycFrameExceptionHandler(CoroutineExceptionHandler.Key key, KycFrameState frameState) {
        super(key);
        executor = frameState;
    }

    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        String message = th.getMessage();
        FrameLogger.INSTANCE.logError("Exception in saveKycImageFrame: " + message, "KycSdkFrameLogger");
        executor.status = StatusFactory.from(ErrorStatus.instance());
    }
}
