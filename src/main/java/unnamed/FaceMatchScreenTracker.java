/*
 * Coroutine lambda that, when invoked with a CameraSelector and a continuation, records a screen
 * view named "Face Match Aurora" through ScreenTracking.trackScreen. It passes the owner view
 * model's view binder, selected brand id and selected language. invoke and create each build a new
 * instance bound to the same owner, and invoke then runs the body directly, which returns Unit
 * unless it throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FaceMatchScreenTracker extends CoroutineLambda implements Function2 {
    private IdentityViewModel owner;

    @Override
    public final Object invoke(Object p1, Object p2) {
        CameraSelector selector = (CameraSelector) p1;
        CoroutineContinuation continuation = (CoroutineContinuation) p2;
        return new FaceMatchScreenTracker(owner, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            // If the incoming result is a JpegCaptureDownsizingQuirk.asBinder, its
            // ICustomTabsCallbackStub throwable is rethrown before any tracking happens.
            if (result instanceof JpegCaptureDownsizingQuirk.asBinder) {
                throw ((JpegCaptureDownsizingQuirk.asBinder) result).ICustomTabsCallbackStub;
            }
            // The value from viewBinder.getValue is cast to ScreenBinder, so a value of another
            // type throws ClassCastException.
            ScreenBinder viewBinder = (ScreenBinder) owner.viewBinder.getValue();
            IdentityViewModel viewModel = this.owner;
            String selectedBrandId = viewModel.selectedBrandId;
            String selectedLanguage = viewModel.selectedLanguage;
            ScreenTracking.trackScreen(viewBinder, selectedBrandId, selectedLanguage, "Face Match Aurora");
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final CoroutineContinuation create(Object p1, CoroutineContinuation continuation) {
        // Returns a new instance on the same owner with the given continuation; p1 plays no part.
        return new FaceMatchScreenTracker(owner, continuation);
    }

    public FaceMatchScreenTracker(IdentityViewModel viewModel, CoroutineContinuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
