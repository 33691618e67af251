/*
 * One-argument Kotlin function object that, when invoked, calls values() on the isLayoutRtl it
 * holds and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthenticationCallbackProviderApi30Impl extends shouldStopRepeatingBeforeCapture implements Function1 {
    private isLayoutRtl rtl;

    @Override
    public final Object invoke(Object continuation) {
        // Each call builds a fresh instance bound to the same rtl and the given continuation, so
        // no state is shared between calls.
        return new AuthenticationCallbackProviderApi30Impl(this.rtl, (shouldSetAeModeAlwaysFlash) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor coroutine_suspended = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED;
        // An argument of the JpegCaptureDownsizingQuirk.asBinder type carries a throwable that is
        // rethrown instead of running the body.
        if (!(obj instanceof JpegCaptureDownsizingQuirk.asBinder)) {
            this.rtl.values();
            return Unit.INSTANCE;
        }
        throw sneakyThrow(((JpegCaptureDownsizingQuirk.asBinder) obj).ICustomTabsCallbackStub);
    }

    @Override
    public final shouldSetAeModeAlwaysFlash create(shouldSetAeModeAlwaysFlash continuation) {
        return new AuthenticationCallbackProviderApi30Impl(this.rtl, continuation);
    }

    public AuthenticationCallbackProviderApi30Impl(isLayoutRtl rtl, shouldSetAeModeAlwaysFlash continuation) {
        // The 1 passed up matches the single argument taken by invoke.
        super(1, continuation);
        this.rtl = rtl;
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
