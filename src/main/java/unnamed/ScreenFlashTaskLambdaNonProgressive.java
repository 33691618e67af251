/*
 * Sends a "Kyc Home" flow event, marked NON_PROGRESSIVE and Explicit, for a KycHomeViewModel's
 * session. It is a two-argument suspend-style callable. invoke and create build a new instance
 * bound to the same view model with the given continuation. invokeSuspend rethrows a failed
 * result; otherwise it calls trackFlow on the tracker read from kycApiHolder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenFlashTaskLambdaNonProgressive extends shouldStopRepeatingBeforeCapture implements Function2 {


    private KycHomeViewModel task;

    @Override
    public final Object invoke(Object f1, Object f2) {
        return new ScreenFlashTaskLambdaNonProgressive(this.task, (shouldSetAeModeAlwaysFlash) f2).
                invokeSuspend(Unit.INSTANCE);

    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result is rethrown before any work is done
        if ($result instanceof JpegCaptureDownsizingQuirk.asBinder) throw sneakyThrow(((JpegCaptureDownsizingQuirk.asBinder) $result).ICustomTabsCallbackStub);
        else {
            // The tracker is read from kycApiHolder on each run rather than kept in this instance,
            // so the holder's current value is used.
            EventTrackerExtensions.trackFlow(
                    (EventTracker) task.kycApiHolder.getValue(), task.sessionId, "Kyc Home", "NON_PROGRESSIVE", "Explicit", "", ""
            );
        }
        return Unit.INSTANCE;
    }



    @Override
    public final shouldSetAeModeAlwaysFlash create(Object value, shouldSetAeModeAlwaysFlash $completion) {
        // The value argument is ignored; the view model and completion are what a copy needs.
        return new ScreenFlashTaskLambdaNonProgressive(task, $completion);
    }

    public ScreenFlashTaskLambdaNonProgressive(KycHomeViewModel winFrag,
            shouldSetAeModeAlwaysFlash task) {
        this.task = winFrag;

        super(2, task);
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
