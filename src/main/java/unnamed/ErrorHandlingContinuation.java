/*
 * Suspend-lambda body with three parameters (arity 3 given to the superclass) that takes an
 * ApiErrorType and a Throwable and reports the error type to the handler held in lambda, together
 * with the flow constant API_NEXT_FLOW. invoke builds a fresh instance for every call, stores the
 * error type on it and runs invokeSuspend immediately.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;

import kotlin.Unit;

public final class ErrorHandlingContinuation extends shouldStopRepeatingBeforeCapture implements lambdaaddCaptureRequestOptions2androidxcameracamera2interopCamera2CameraControl {
    private ApiErrorType errorType;
    private Camera2ConfigExternalSyntheticLambda0 lambda;

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ApiErrorType apiErrorType = (ApiErrorType)object;
        Throwable throwable = (Throwable)object2;
        shouldSetAeModeAlwaysFlash completion = (shouldSetAeModeAlwaysFlash)object3;
        // A new instance per call keeps each invocation's error type separate and binds it to the
        // caller's completion.
        ErrorHandlingContinuation errorHandlingContinuation = new ErrorHandlingContinuation(this.lambda, completion);
        errorHandlingContinuation.errorType = apiErrorType;
        return errorHandlingContinuation.invokeSuspend(Unit.INSTANCE);
    }

    public ErrorHandlingContinuation(Camera2ConfigExternalSyntheticLambda0 lambda, shouldSetAeModeAlwaysFlash completion) {
        super(3, completion);
        this.lambda = lambda;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor coroutineSuspended = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED;
            // If the resume value is a JpegCaptureDownsizingQuirk.asBinder wrapper, the throwable
            // it holds is thrown instead of continuing.
            if (object instanceof JpegCaptureDownsizingQuirk.asBinder) {
                throw ((JpegCaptureDownsizingQuirk.asBinder)object).ICustomTabsCallbackStub;
            }
            ApiErrorType apiErrorType = this.errorType;
            Camera2ConfigExternalSyntheticLambda0 handler = this.lambda;
            setMenuUiListener flow = setMenuUiListener.API_NEXT_FLOW;
            int flags = Camera2ConfigExternalSyntheticLambda0.asBinder;
            // The body has no suspension point, so it returns Unit directly rather than
            // COROUTINE_SUSPENDED.
            handler.asBinder(flow, apiErrorType);
            return Unit.INSTANCE;
        }
        catch (Throwable throwable) {
            // The original throwable propagates unchanged, checked or not, so callers see the same
            // exception type.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
