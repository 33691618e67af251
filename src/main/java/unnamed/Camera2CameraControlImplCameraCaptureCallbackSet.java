/*
 * A two-argument coroutine block bound to a shared isUltraHdrOn state. invoke ignores its first
 * argument, creates a fresh instance around the same state and continuation, and runs
 * invokeSuspend with Unit. invokeSuspend rethrows a failure result if it receives one. Otherwise
 * it passes the value from state.write, the model's partner and onboarding partner, and the string
 * from state.ICustomTabsCallbackStub() to isDeviceSecuredWithCredential.valueOf.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.IdentityScanIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Camera2CameraControlImplCameraCaptureCallbackSet extends shouldStopRepeatingBeforeCapture implements Function2 {
    /**
     * Shared with each instance that create makes.
     */
    private isUltraHdrOn state;

    public Camera2CameraControlImplCameraCaptureCallbackSet(isUltraHdrOn state, shouldSetAeModeAlwaysFlash continuation) {
        super(2, continuation);
        this.state = state;
    }

    public final shouldSetAeModeAlwaysFlash create(Object obj, shouldSetAeModeAlwaysFlash continuation) {
        return new Camera2CameraControlImplCameraCaptureCallbackSet(this.state, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must cast to CameraSelector but is otherwise unused.
        return ((Camera2CameraControlImplCameraCaptureCallbackSet) create((CameraSelector) obj, (shouldSetAeModeAlwaysFlash) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED;
        if (obj instanceof JpegCaptureDownsizingQuirk.asBinder) {
            // A failure wrapper received as the resumed value has its stored throwable thrown
            // directly.
            throw rethrow(((JpegCaptureDownsizingQuirk.asBinder) obj).ICustomTabsCallbackStub);
        } else {
            getFingerprintManager value = (getFingerprintManager) this.state.write.getValue();
            IdentityScanIntentModel model = this.state.ICustomTabsServiceStub;
            if (model == null) {
                model = null;
            }
            String partner = model.getPartner();
            IdentityScanIntentModel model2 = this.state.ICustomTabsServiceStub;
            if (model2 == null) {
                model2 = null;
            }
            // The state string is read last, as an argument here, after both reads of the model.
            // The block never suspends and returns Unit in one call.
            isDeviceSecuredWithCredential.valueOf(value, partner, model2.getOnboardingPartner(), this.state.ICustomTabsCallbackStub());
            return Unit.INSTANCE;
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape undeclared, and the return type lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
