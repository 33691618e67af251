/*
 * Suspend lambda that records one analytics event when the document-uploading screen is shown.
 * invoke builds a fresh instance bound to the given continuation and runs invokeSuspend with Unit.
 * invokeSuspend first rethrows the throwable carried by a JpegCaptureDownsizingQuirk.asBinder
 * result. Otherwise it takes the analytics object from the owner's
 * AudioAttributesImplApi26Parcelizer.getValue() and the partner from the owner's
 * IdentityVerificationIntentModel. It sends the event with a one-entry LinkedHashMap whose key is
 * "Source".
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.IdentityVerificationIntentModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class removeCaptureCallback extends shouldStopRepeatingBeforeCapture implements Function2 {
    private Camera2CameraControlImplCameraCaptureCallbackSetExternalSyntheticLambda0 owner;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the second argument, the continuation, is used; p1 is ignored.
        return new removeCaptureCallback(this.owner, (shouldSetAeModeAlwaysFlash) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Pair[] pairs;
        Map map;
        Object coroutineSuspended = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED;
        if (result instanceof JpegCaptureDownsizingQuirk.asBinder) {
            throw rethrow(((JpegCaptureDownsizingQuirk.asBinder) result).ICustomTabsCallbackStub);
        }
        getFingerprintManager analytics = (getFingerprintManager) this.owner.AudioAttributesImplApi26Parcelizer.getValue();
        IdentityVerificationIntentModel identityVerificationIntentModel = this.owner.IPostMessageServiceStub;
        if (identityVerificationIntentModel == null) {
            identityVerificationIntentModel = null;
        }
        String partner = identityVerificationIntentModel.getPartner();
        pairs = new Pair[]{new Pair("Source", partner)};
        // The initial capacity is computed from 1, the number of pairs built just above.
        map = new LinkedHashMap<>(AutoFlashAEModeDisabler.ICustomTabsCallbackStub(1));
        // The map filled with the pairs here is the one passed to analytics on the next line.
        AutoFlashAEModeDisabler.ICustomTabsCallbackStub(map, pairs);
        analytics.asBinder("GP KYC Document Uploading Screen Viewed", map);
        return Unit.INSTANCE;
    }

    @Override
    public final shouldSetAeModeAlwaysFlash create(Object value, shouldSetAeModeAlwaysFlash continuation) {
        // value is ignored; the new instance differs from this one only in its continuation.
        return new removeCaptureCallback(this.owner, continuation);
    }

    public removeCaptureCallback(Camera2CameraControlImplCameraCaptureCallbackSetExternalSyntheticLambda0 owner, shouldSetAeModeAlwaysFlash continuation) {
        // The 2 matches the two parameters of invoke.
        super(2, continuation);
        this.owner = owner;
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
