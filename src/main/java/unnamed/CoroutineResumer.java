/*
 * A DispatchException is first unwrapped to its cause; the continuation receives a failed result
 * wrapping that cause, which is then rethrown, so the method never returns normally.
 */
package unnamed;

import kotlinx.coroutines.DispatchException;

/**
 * Resumes the specified continuation with an exception and then rethrows it.
 */
public final class CoroutineResumer {

    public static final void resumeWithException( shouldSetAeModeAlwaysFlash<?> continuation, Throwable throwable ) {
        Throwable cause = throwable;
        if (cause instanceof DispatchException) {
            cause = ((DispatchException) cause).getCause();
        }
        JpegCaptureDownsizingQuirk.valueOf companion = JpegCaptureDownsizingQuirk.ICustomTabsCallbackStub;
        continuation.resumeWith(JpegCaptureDownsizingQuirk.valueOf(new JpegCaptureDownsizingQuirk.asBinder(cause)));
        throw sneakyThrow(cause);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
