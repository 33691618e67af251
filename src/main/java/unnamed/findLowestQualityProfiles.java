/*
 * Coroutine-style two-argument lambda that, when run, reads a value from the captured
 * Camera2CapturePipelineTorchTask and passes it, with that task's onTransact and fixed labels, to
 * isDeviceSecurable.asInterface. Both invoke and create build a fresh instance bound to the same
 * task and the given continuation. invoke then runs invokeSuspend once with Unit, and the body
 * completes without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class findLowestQualityProfiles extends shouldStopRepeatingBeforeCapture implements Function2 {
    private Camera2CapturePipelineTorchTask asBinder;

    public findLowestQualityProfiles(Camera2CapturePipelineTorchTask camera2CapturePipelineTorchTask, shouldSetAeModeAlwaysFlash shouldsetaemodealwaysflash) {
        super(2, shouldsetaemodealwaysflash);
        this.asBinder = camera2CapturePipelineTorchTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; only the continuation passed second is kept.
        findLowestQualityProfiles findlowestqualityprofiles = new findLowestQualityProfiles(this.asBinder, (shouldSetAeModeAlwaysFlash) obj2);
        Unit unit = Unit.INSTANCE;
        return findlowestqualityprofiles.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor lambdacreatemonitorlistener1androidxcameracamera2internalcompatworkaroundrequestmonitor = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED;
        // A failure result carries a throwable, which is rethrown as it is instead of running the
        // body.
        if (!(obj instanceof JpegCaptureDownsizingQuirk.asBinder)) {
            // The value comes from the task's asInterface getter on each run, not once at
            // construction.
            isDeviceSecurable.asInterface((getFingerprintManager) this.asBinder.asInterface.getValue(), this.asBinder.onTransact, "Kyc Home", "NON_PROGRESSIVE", "", "", "");
            return Unit.INSTANCE;
        }
        throw sneakyThrow(((JpegCaptureDownsizingQuirk.asBinder) obj).ICustomTabsCallbackStub);
    }

    @Override
    public final shouldSetAeModeAlwaysFlash create(Object obj, shouldSetAeModeAlwaysFlash shouldsetaemodealwaysflash) {
        return new findLowestQualityProfiles(this.asBinder, shouldsetaemodealwaysflash);
    }

    // Rethrows a failure result's throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
