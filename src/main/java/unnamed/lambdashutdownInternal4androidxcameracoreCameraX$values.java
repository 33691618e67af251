/*
 * A two-argument suspending lambda that runs a blocking Function0 in the coroutine context of the
 * scope it is invoked on. invoke goes through create, which copies the block into a fresh instance
 * and stores the scope as p$, and then calls invokeSuspend on that instance. invokeSuspend
 * rethrows a failure result, reads the scope's context and passes it with the block to
 * runBlocking, returning whatever the block returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class lambdashutdownInternal4androidxcameracoreCameraX$values extends shouldStopRepeatingBeforeCapture implements Function2 {
    private Function0 $block;
    private int label;
    private Object p$;

    @Override
    public final shouldSetAeModeAlwaysFlash create(Object obj, shouldSetAeModeAlwaysFlash shouldsetaemodealwaysflash) {
        // A new instance per call keeps each scope in its own p$ field.
        lambdashutdownInternal4androidxcameracoreCameraX$values runBlockingContinuation = new lambdashutdownInternal4androidxcameracoreCameraX$values(this.$block, shouldsetaemodealwaysflash);
        runBlockingContinuation.p$ = obj;
        return runBlockingContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((lambdashutdownInternal4androidxcameracoreCameraX$values) create((CameraSelector) obj, (shouldSetAeModeAlwaysFlash) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor coroutine_suspended = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED;
            JpegCaptureDownsizingQuirk.asBinder failure;
            if (obj instanceof JpegCaptureDownsizingQuirk.asBinder) {
                failure = (JpegCaptureDownsizingQuirk.asBinder) obj;
                throw failure.ICustomTabsCallbackStub;
            }
            // create stores any object as p$, so a scope of another type fails here with
            // ClassCastException.
            CameraSelector abstractCoroutine = (CameraSelector) this.p$;
            return lambdashutdownInternal4androidxcameracoreCameraX.runBlocking(abstractCoroutine.getCoroutineContext(), this.$block);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public lambdashutdownInternal4androidxcameracoreCameraX$values(Function0 function0, shouldSetAeModeAlwaysFlash shouldsetaemodealwaysflash) {
        // The 2 is the function arity and matches invoke(scope, continuation).
        super(2, shouldsetaemodealwaysflash);
        this.$block = function0;
    }

    // Rethrows any throwable without declaring it, as the Kotlin original does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
