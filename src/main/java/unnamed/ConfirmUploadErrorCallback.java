/*
 * Reports a failed upload confirmation to an ApiErrorHandler as a three-argument suspend-style
 * callable. invoke builds a new instance bound to the same handler, with the third argument as its
 * continuation, and stores the first argument as the error type. It then runs invokeSuspend at
 * once, which passes API_CONFIRM_UPLOAD and that error type to the handler.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;

import kotlin.Unit;

public final class ConfirmUploadErrorCallback extends shouldStopRepeatingBeforeCapture implements lambdaaddCaptureRequestOptions2androidxcameracamera2interopCamera2CameraControl {

    private ApiErrorType errorType;
    private ApiErrorHandler handler;

    @Override
    public final Object invoke(Object f1, Object f2, Object f3) {
        // Each call works on its own new instance, so this instance's errorType is not changed by
        // invoke; the second argument is not used.
        ConfirmUploadErrorCallback suspendFun = new ConfirmUploadErrorCallback(handler, (shouldSetAeModeAlwaysFlash) f3);
        suspendFun.errorType = (ApiErrorType) f1;
        return suspendFun.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result is rethrown before any work is done
        if ($result instanceof JpegCaptureDownsizingQuirk.asBinder) throw sneakyThrow(((JpegCaptureDownsizingQuirk.asBinder) $result).ICustomTabsCallbackStub);
        else {
            handler.onApiError(ApiCall.API_CONFIRM_UPLOAD, this.errorType);
        }
        return Unit.INSTANCE;
    }

    public ConfirmUploadErrorCallback(ApiErrorHandler winFrag, shouldSetAeModeAlwaysFlash task) {
        this.handler = winFrag;
        // The arity of 3 matches the three arguments that invoke takes.
        super(3, task);
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
