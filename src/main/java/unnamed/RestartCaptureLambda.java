/*
 * Restarts camera capture as a suspend lambda. invoke builds a fresh instance for the given
 * continuation and runs its body at once. The body rethrows a failed result and then resets and
 * starts the screen's capture controller. It always returns Unit and never suspends.
 */
package unnamed;

import com.iab.digitalidentity.sdk.base.KycCaptureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartCaptureLambda extends SuspendLambdaBase implements Function2 {
    private CaptureScreens.CaptureScreen screen;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object input, Object continuation) {
        // A fresh instance per call keeps each run tied to its own continuation; the input
        // argument is ignored.
        return new RestartCaptureLambda(this.screen, (ContinuationHandle) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // A failed result carries a throwable, which is rethrown unchanged so callers see the
        // original cause.
        if (result instanceof ResultBox.Failed) {
            throw sneakyThrow(((ResultBox.Failed) result).exception);
        }
        KycCaptureActivity activity = this.screen;
        int stableFlags = CaptureScreens.CaptureScreen.stableFlags;
        CaptureController controller = activity.captureController;
        if (controller == null) {
            controller = null;
        }
        // The same controller is reset and then started on each run.
        controller.reset();
        controller.start();
        return Unit.INSTANCE;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        // The value argument is ignored; only the captured screen carries over.
        return new RestartCaptureLambda(this.screen, continuation);
    }

    public RestartCaptureLambda(CaptureScreens.CaptureScreen screen, ContinuationHandle continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
