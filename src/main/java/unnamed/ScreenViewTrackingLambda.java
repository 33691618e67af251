/*
 * Tracks a "Kyc Home" screen view through the tracker from specsHolder, choosing between two calls
 * by a flag fixed at construction. invoke and create each copy the flag and view model into a new
 * instance with the given continuation. invokeSuspend rethrows a failed result. Otherwise, with
 * the flag set it calls trackScreen with the map from isSamsungSMA920F, and without it the default
 * event path.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenViewTrackingLambda extends shouldStopRepeatingBeforeCapture implements Function2 {

    /**
     * Set only by the constructor and copied by invoke and create, so every copy takes the same
     * branch.
     */
    private boolean enabled;
    private KycHomeViewModel task;

    @Override
    public final Object invoke(Object f1, Object f2) {
        return new ScreenViewTrackingLambda(enabled, this.task, (shouldSetAeModeAlwaysFlash) f2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result is rethrown before any work is done
        if ($result instanceof JpegCaptureDownsizingQuirk.asBinder) throw sneakyThrow(((JpegCaptureDownsizingQuirk.asBinder) $result).ICustomTabsCallbackStub);
        else if (enabled) {
            ((EventTracker) this.task.specsHolder.getValue()).
                    trackScreen(
                            this.task.sessionId, "Kyc Home",
                            (Map) isSamsungSMA920F.values);
        } else {
            // The two nulls and 12 are passed unchanged to trackEventDefault along with the
            // session id and screen name.
            EventTracker.trackEventDefault((EventTracker) this
                            .task.specsHolder.getValue(),
                    this.task.sessionId, "Kyc Home",
                    null, null, 12);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final shouldSetAeModeAlwaysFlash create(Object value, shouldSetAeModeAlwaysFlash $completion) {
        return new ScreenViewTrackingLambda(enabled, task, $completion);
    }

    public ScreenViewTrackingLambda(boolean z, KycHomeViewModel winFrag, shouldSetAeModeAlwaysFlash task) {
        this.enabled = z;
        this.task = winFrag;
        super(2, task);
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
