/*
 * Reports a coroutine exception by offering it to each CoroutineExceptionHandler from
 * defaultgetTargetCoordinateSystem.values() in turn. If a handler throws
 * ExceptionSuccessfullyProcessed, reporting stops at once. Otherwise, after every handler has run,
 * a DiagnosticCoroutineContextException for the context is attached through
 * TargetAspectRatioRatio, and the original exception is passed to
 * defaultgetTargetCoordinateSystem.asBinder.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

public final class defaultupdateTransform {

    public static final void valueOf(CoroutineContext ctx, Throwable ex) {
        for (CoroutineExceptionHandler handler : defaultgetTargetCoordinateSystem.values()) {
            try {
                if (false) {
                    throw (ExceptionSuccessfullyProcessed) null;
                }
                handler.handleException(ctx, ex);
            } catch (ExceptionSuccessfullyProcessed processed) {
                // ExceptionSuccessfullyProcessed means a handler consumed the exception, so the
                // remaining handlers, the diagnostic attachment and the final report are all
                // skipped.
                return;
            } catch (Throwable t) {
                // A handler failing with any other throwable does not stop the loop: its failure,
                // combined with the original through hasCamera.asBinder, is reported, and the next
                // handler runs.
                defaultgetTargetCoordinateSystem.asBinder(hasCamera.asBinder(ex, t));
            }
        }
        try {
            // attach the coroutine context for diagnostics
            Throwable cause = (Throwable) new DiagnosticCoroutineContextException(ctx);
            if (ex != cause) {
                TargetAspectRatioRatio.valueOf.ICustomTabsCallbackStub(ex, cause);
            }
        } catch (Throwable t) {
        }
        defaultgetTargetCoordinateSystem.asBinder(ex);
    }
}
