/*
 * Records the flow mode NON_PROGRESSIVE on the "Kyc Home" screen for a KycHomeViewModel's session,
 * through trackFlowMode on the tracker from kycApiHolder. It is a two-argument suspend-style
 * callable. invoke and create each make a new instance bound to the same view model with the given
 * continuation. invokeSuspend rethrows a failed result and otherwise sends the event.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenFlashTaskLambdaNonProgressiveShort extends shouldStopRepeatingBeforeCapture implements Function2 {

    private KycHomeViewModel task;

    @Override
    public final Object invoke(Object f1, Object f2) {
        return new ScreenFlashTaskLambdaNonProgressiveShort(this.task,
                (shouldSetAeModeAlwaysFlash) f2).
                invokeSuspend(Unit.INSTANCE);

    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result is rethrown before any work is done
        if ($result instanceof JpegCaptureDownsizingQuirk.asBinder) throw sneakyThrow(((JpegCaptureDownsizingQuirk.asBinder) $result).ICustomTabsCallbackStub);
        else {

            // Unlike trackFlow, this call takes only the session id, screen name and mode.
            EventTrackerExtensions.trackFlowMode((EventTracker) task.kycApiHolder.getValue(),
                    task.sessionId, "Kyc Home", "NON_PROGRESSIVE");
        }
        return Unit.INSTANCE;
    }



    @Override
    public final shouldSetAeModeAlwaysFlash create(Object value, shouldSetAeModeAlwaysFlash $completion) {
        return new ScreenFlashTaskLambdaNonProgressiveShort(task, $completion);
    }

    public ScreenFlashTaskLambdaNonProgressiveShort(KycHomeViewModel winFrag,
            shouldSetAeModeAlwaysFlash task) {
        this.task = winFrag;
        // The arity of 2 matches invoke(Object, Object).
        super(2, task);
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
