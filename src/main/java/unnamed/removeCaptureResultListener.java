/*
 * Suspend lambda that reports the scan-intent partner data through
 * BiometricManagerApi30Impl.valueOf. invoke builds a fresh instance with the same owner and
 * callback, bound to the given continuation, and runs invokeSuspend with Unit. invokeSuspend
 * rethrows the throwable of a JpegCaptureDownsizingQuirk.asBinder result. Otherwise it takes the
 * analytics object from owner.write.getValue(). It reads the partner and the onboarding partner
 * from the owner's IdentityScanIntentModel and passes them on with an empty string and the stored
 * callback.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.IdentityScanIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class removeCaptureResultListener extends shouldStopRepeatingBeforeCapture implements Function2 {
    private isUltraHdrOn owner;
    private CustomTabsClient2.ICustomTabsCallbackStub callback;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only p2, the continuation, is used; the owner and callback carry over unchanged.
        return new removeCaptureResultListener(this.owner, this.callback, (shouldSetAeModeAlwaysFlash) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED;
        if (result instanceof JpegCaptureDownsizingQuirk.asBinder) {
            throw rethrow(((JpegCaptureDownsizingQuirk.asBinder) result).ICustomTabsCallbackStub);
        }
        getFingerprintManager analytics = (getFingerprintManager) this.owner.write.getValue();
        IdentityScanIntentModel identityScanIntentModel = this.owner.ICustomTabsServiceStub;
        if (identityScanIntentModel == null) {
            identityScanIntentModel = null;
        }
        String partner = identityScanIntentModel.getPartner();
        // The field is read a second time here rather than reusing the earlier local.
        IdentityScanIntentModel identityScanIntentModel2 = this.owner.ICustomTabsServiceStub;
        BiometricManagerApi30Impl.valueOf(analytics, partner, (identityScanIntentModel2 != null ? identityScanIntentModel2 : null).getOnboardingPartner(), "", this.callback);
        return Unit.INSTANCE;
    }

    @Override
    public final shouldSetAeModeAlwaysFlash create(Object value, shouldSetAeModeAlwaysFlash continuation) {
        // value is ignored; only the continuation changes between instances.
        return new removeCaptureResultListener(this.owner, this.callback, continuation);
    }

    public removeCaptureResultListener(isUltraHdrOn owner, CustomTabsClient2.ICustomTabsCallbackStub callback, shouldSetAeModeAlwaysFlash continuation) {
        super(2, continuation);
        this.owner = owner;
        this.callback = callback;
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
