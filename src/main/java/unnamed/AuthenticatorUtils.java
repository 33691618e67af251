/*
 * Three-argument function object that takes an ApiErrorType, a throwable and a continuation, and
 * passes the error type with setMenuUiListener.API_SUBMIT_CHALLENGE_ANSWER to
 * isLayoutRtl.asBinder.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;

import kotlin.Unit;

public final class AuthenticatorUtils extends shouldStopRepeatingBeforeCapture
        implements lambdaaddCaptureRequestOptions2androidxcameracamera2interopCamera2CameraControl {
    private ApiErrorType errorType;
    private isLayoutRtl rtl;

    @Override
    public final Object invoke(Object apiErrorType, Object th, Object continuation) {
        // The throwable argument is ignored; only the error type is copied onto the new instance,
        // where invokeSuspend then reads it.
        AuthenticatorUtils authenticatorUtils = new AuthenticatorUtils(this.rtl, (shouldSetAeModeAlwaysFlash) continuation);
        authenticatorUtils.errorType = (ApiErrorType) apiErrorType;
        return authenticatorUtils.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor coroutine_suspended = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED;
        // An argument of the JpegCaptureDownsizingQuirk.asBinder type is rethrown through its held
        // throwable; otherwise the body runs once and returns Unit.
        if (!(obj instanceof JpegCaptureDownsizingQuirk.asBinder)) {
            isLayoutRtl.asBinder(this.rtl, setMenuUiListener.API_SUBMIT_CHALLENGE_ANSWER, this.errorType);
            return Unit.INSTANCE;
        }
        throw sneakyThrow(((JpegCaptureDownsizingQuirk.asBinder) obj).ICustomTabsCallbackStub);
    }

    public AuthenticatorUtils(isLayoutRtl rtl, shouldSetAeModeAlwaysFlash continuation) {
        // The 3 passed up matches the number of arguments invoke receives.
        super(3, continuation);
        this.rtl = rtl;
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
