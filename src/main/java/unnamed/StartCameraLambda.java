/*
 * Coroutine body that resumes a camera view's controller. invoke builds a fresh block with the
 * same view and flag and runs invokeSuspend. That rethrows a failure passed in as the resume
 * value, otherwise clears the view's paused flag, logs, calls onTransact on the controller and,
 * when resetFlag is set, also calls valueOf on it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartCameraLambda extends SuspendBlock implements Function2 {
    private camera.WindvaneException view;
    private boolean resetFlag;

    @Override
    public final Object invoke(Object o, Object o1) {
        CameraSelector selector = (CameraSelector) o;
        CoroutineContinuation flash = (CoroutineContinuation) o1;
        return new StartCameraLambda(view, resetFlag, flash).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineMarker monitor = CoroutineMarker.COROUTINE_SUSPENDED;
        if (o instanceof JpegCaptureDownsizingQuirk.FailureResult) {
            throw sneakyThrow(((JpegCaptureDownsizingQuirk.FailureResult) o).exception);
        }
        // paused is cleared before the controller calls, so it is already false if one of them
        // throws.
        view.paused = false;
        DebugLogger.log("Start camera controller", "ZeroClickCameraActivity");
        (view.cameraController == null ? null : view.cameraController).onTransact();
        if (resetFlag) (view.cameraController == null ? null : view.cameraController).valueOf();
        return Unit.INSTANCE;
    }

    @Override
    public final CoroutineContinuation create(final Object o, final CoroutineContinuation completion) {
        // Copies the view and flag; the first argument is not used.
        return new StartCameraLambda(view, resetFlag, completion);
    }

    public StartCameraLambda(camera.WindvaneException view, boolean b, CoroutineContinuation flash) {
        // Arity 2 matches the two-argument invoke.
        super(2, (CoroutineContinuation) flash);
        this.view = view;
        this.resetFlag = b;
    }

    // Rethrows a throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
