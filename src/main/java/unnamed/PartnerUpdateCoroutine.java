/*
 * Coroutine body that asks a PartnerRepository to update partner data using fields captured at
 * construction. invoke builds a fresh instance bound to the given continuation through create and
 * runs invokeSuspend on it with Unit. invokeSuspend rethrows a failed incoming result; otherwise
 * it makes one updatePartner call and returns Unit.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.IdentityScanIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PartnerUpdateCoroutine extends shouldStopRepeatingBeforeCapture implements Function2 {
    private String type;
    private String extra;
    private String tag;
    private PartnerInfoViewModel state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PartnerUpdateCoroutine) create((CameraSelector) obj, (shouldSetAeModeAlwaysFlash) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor suspended;
        suspended = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED;
        // A failed result carries the exception to rethrow.
        if (obj instanceof JpegCaptureDownsizingQuirk.asBinder) {
            throw sneakyThrow(((JpegCaptureDownsizingQuirk.asBinder) obj).ICustomTabsCallbackStub);
        }
        // Passes the session id twice, then type and extra; the repository and intent model are
        // read from the view model when this runs, not at construction.
        PartnerRepository value = (PartnerRepository) state.repository.getValue();
        String s = tag;
        IdentityScanIntentModel identityScanIntentModel = state.intentModel;
        value.updatePartner(s, identityScanIntentModel.getPartner(), state.getSessionId(), state.getSessionId(), type, extra);
        return Unit.INSTANCE;
    }

    @Override
    public final shouldSetAeModeAlwaysFlash create(Object obj, shouldSetAeModeAlwaysFlash create) {
        // Copies the captured view model and strings into a new instance, so each invocation has
        // its own continuation; the argument order must match the constructor.
        return new PartnerUpdateCoroutine(state, tag, type, extra, create);
    }

    public PartnerUpdateCoroutine( PartnerInfoViewModel viewModel, String s, String s2, String s3, shouldSetAeModeAlwaysFlash continuation ) {
        // Passes 2, the number of arguments invoke takes, and the continuation to the superclass.
        super(2, continuation);
        this.state = viewModel;
        this.tag = s;
        this.type = s2;
        this.extra = s3;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
