/*
 * Two-argument suspend-lambda body (arity 2 given to the superclass). It fetches a
 * getFingerprintManager through task and passes it, with task.onTransact, id, tag and the fixed
 * labels "Submit Consent", "Kyc Home" and "NON_PROGRESSIVE", to isDeviceSecurable.asBinder. invoke
 * goes through create to get a fresh copy bound to the new completion and then runs invokeSuspend
 * on it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitConsentContinuation extends shouldStopRepeatingBeforeCapture implements Function2 {
    private Camera2CapturePipelineTorchTask task;
    private int id;
    private String tag;

    @Override
    public final Object invoke(Object object, Object object2) {
        // create copies only task, id and tag, so the CameraSelector argument does not affect the
        // copy; only the completion differs.
        return ((SubmitConsentContinuation)this.create((CameraSelector)object, (shouldSetAeModeAlwaysFlash)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor coroutineSuspended = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED;
            if (object instanceof JpegCaptureDownsizingQuirk.asBinder) {
                throw ((JpegCaptureDownsizingQuirk.asBinder)object).ICustomTabsCallbackStub;
            }
            // The manager is fetched through getValue each time the body runs, not when the
            // continuation is built.
            getFingerprintManager fingerprintManager = (getFingerprintManager)this.task.asInterface.getValue();
            isDeviceSecurable.asBinder(fingerprintManager, this.task.onTransact, "Submit Consent", this.id, this.tag, "Kyc Home", "NON_PROGRESSIVE");
            // There is no suspension point, so Unit is returned directly.
            return Unit.INSTANCE;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final shouldSetAeModeAlwaysFlash create(Object object, shouldSetAeModeAlwaysFlash completion) {
        return new SubmitConsentContinuation(this.task, this.id, this.tag, completion);
    }

    public SubmitConsentContinuation(Camera2CapturePipelineTorchTask task, int id, String tag, shouldSetAeModeAlwaysFlash completion) {
        super(2, completion);
        this.task = task;
        this.id = id;
        this.tag = tag;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
