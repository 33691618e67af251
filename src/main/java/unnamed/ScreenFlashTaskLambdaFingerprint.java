/*
 * Records a "Kyc Home" action for a KycHomeViewModel's session as a two-argument suspend-style
 * callable. invoke and create each build a new instance bound to the same view model, with the
 * given continuation. invokeSuspend rethrows a failed result; otherwise it calls trackAction on
 * the tracker from kycApiHolder, passing the session id and empty strings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenFlashTaskLambdaFingerprint extends shouldStopRepeatingBeforeCapture implements Function2 {

    private KycHomeViewModel task;

    @Override
    public final Object invoke(Object f1, Object f2) {
        return new ScreenFlashTaskLambdaFingerprint(this.task, (shouldSetAeModeAlwaysFlash) f2).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result is rethrown before any work is done
        if ($result instanceof JpegCaptureDownsizingQuirk.asBinder) throw sneakyThrow(((JpegCaptureDownsizingQuirk.asBinder) $result).ICustomTabsCallbackStub);
        else {
            ((EventTracker) task.kycApiHolder.getValue()).trackAction(task.sessionId, "", "Kyc Home", "", "",
                    "");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final shouldSetAeModeAlwaysFlash create(Object value, shouldSetAeModeAlwaysFlash $completion) {
        // The value argument is not used; only the completion is carried into the copy.
        return new ScreenFlashTaskLambdaFingerprint(task, $completion);
    }

    public ScreenFlashTaskLambdaFingerprint(KycHomeViewModel winFrag,
            shouldSetAeModeAlwaysFlash task) {
        this.task = winFrag;

        // The arity of 2 matches invoke(Object, Object), whose second argument becomes the
        // continuation.
        super(2, task);
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
