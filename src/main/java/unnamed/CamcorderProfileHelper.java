/*
 * A two-argument coroutine block bound to a shared isUltraHdrOn state. invoke ignores its first
 * argument, builds a fresh instance around the same state and the given continuation, and runs
 * invokeSuspend with Unit. invokeSuspend rethrows a failure result if it receives one. Otherwise
 * it reads the value from state.write, the partner and onboarding partner from the state's
 * IdentityScanIntentModel, and the string from state.ICustomTabsCallbackStub(), and passes them to
 * isDeviceSecuredWithCredential.asBinder.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.IdentityScanIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CamcorderProfileHelper extends shouldStopRepeatingBeforeCapture implements Function2 {
    /**
     * Shared with every instance that create makes, so each run sees the current state.
     */
    private isUltraHdrOn state;

    public CamcorderProfileHelper(isUltraHdrOn state, shouldSetAeModeAlwaysFlash continuation) {
        super(2, continuation);
        this.state = state;
    }

    public final shouldSetAeModeAlwaysFlash create(Object obj, shouldSetAeModeAlwaysFlash continuation) {
        return new CamcorderProfileHelper(this.state, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must cast to CameraSelector, but create then drops it.
        return ((CamcorderProfileHelper) create((CameraSelector) obj, (shouldSetAeModeAlwaysFlash) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED;
        if (obj instanceof JpegCaptureDownsizingQuirk.asBinder) {
            // A failure wrapper passed in as the resumed value has its stored throwable thrown
            // unchanged.
            throw rethrow(((JpegCaptureDownsizingQuirk.asBinder) obj).ICustomTabsCallbackStub);
        } else {
            getFingerprintManager value = (getFingerprintManager) this.state.write.getValue();
            IdentityScanIntentModel model = this.state.ICustomTabsServiceStub;
            if (model == null) {
                model = null;
            }
            String partner = model.getPartner();
            // The string is read between the two reads of the model field.
            String s = this.state.ICustomTabsCallbackStub();
            IdentityScanIntentModel model2 = this.state.ICustomTabsServiceStub;
            if (model2 == null) {
                model2 = null;
            }
            // The block has no suspension point, so it finishes and returns Unit in one call.
            isDeviceSecuredWithCredential.asBinder(value, partner, model2.getOnboardingPartner(), s);
            return Unit.INSTANCE;
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without being declared, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
