/*
 * Records a "Kyc Home" view for a KycHomeViewModel's session, through trackView on the tracker
 * from kycApiHolder. It is a two-argument suspend-style callable. invoke and create build a new
 * instance bound to the same view model with the given continuation. invokeSuspend rethrows a
 * failed result; otherwise it sends the view with the session id and empty strings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenFlashTaskLambdaValues extends shouldStopRepeatingBeforeCapture implements Function2 {

    private KycHomeViewModel task;

    @Override
    public final Object invoke(Object f1, Object f2) {
        return new ScreenFlashTaskLambdaValues(this.task,
                (shouldSetAeModeAlwaysFlash) f2).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result is rethrown before any work is done
        if ($result instanceof JpegCaptureDownsizingQuirk.asBinder) throw sneakyThrow(((JpegCaptureDownsizingQuirk.asBinder) $result).ICustomTabsCallbackStub);
        else {
            ((EventTracker) task.kycApiHolder.getValue()).trackView(task.sessionId, "", "Kyc Home", "", "",
                            "");

        }
        return Unit.INSTANCE;
    }

    @Override
    public final shouldSetAeModeAlwaysFlash create(Object value, shouldSetAeModeAlwaysFlash $completion) {
        // The value argument is not used; a copy needs only the view model and the completion.
        return new ScreenFlashTaskLambdaValues(task, $completion);
    }


    public ScreenFlashTaskLambdaValues(KycHomeViewModel winFrag,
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
