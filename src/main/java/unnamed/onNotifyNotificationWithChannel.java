/*
 * A two-argument coroutine-style block keeps a holder, a service and a label. Each invoke builds a
 * fresh copy with the given completion through create, then runs invokeSuspend with Unit. That
 * body reads a manager and a GoPayIDKYCIntentModel from the holder. It then forwards partner
 * fields, the service's values, the label and fixed arguments to the static
 * getFingerprintManager.asInterface.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.GoPayIDKYCIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class onNotifyNotificationWithChannel extends shouldStopRepeatingBeforeCapture implements Function2 {
    private String label;
    private Camera2ConfigExternalSyntheticLambda0 source;
    private getCameraSelectorLensFacing service;

    /**
     * The holder is stored as source and the completion goes to the superclass.
     */
    public onNotifyNotificationWithChannel(Camera2ConfigExternalSyntheticLambda0 holder, getCameraSelectorLensFacing service, String label, shouldSetAeModeAlwaysFlash completion) {
        super(2, completion);
        this.source = holder;
        this.service = service;
        this.label = label;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is only cast to CameraSelector and is not otherwise used. The copy
        // made by create gets the completion, and its invokeSuspend runs with Unit.
        return ((onNotifyNotificationWithChannel) create((CameraSelector) p1, (shouldSetAeModeAlwaysFlash) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            Object result = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED;
            // A failure result wrapped in JpegCaptureDownsizingQuirk.asBinder is unwrapped, and
            // its ICustomTabsCallbackStub throwable is rethrown instead of running the body.
            if ($result instanceof JpegCaptureDownsizingQuirk.asBinder) {
                throw ((JpegCaptureDownsizingQuirk.asBinder) $result).ICustomTabsCallbackStub;
            } else {
                getFingerprintManager manager = (getFingerprintManager) source.INotificationSideChannelStub.getValue();
                GoPayIDKYCIntentModel model = source.IPostMessageServiceStub;

                String partner = (model == null ? null : model).getPartner();
                // The model field is read again before onboardingPartner, so both values come from
                // the field's current content at each read.
                model = source.IPostMessageServiceStub;

                String onboardingPartner = (model != null ? model : null).getOnboardingPartner();
                getFingerprintManager.asInterface(manager, partner, service.values, "GoPayID KYC", label, null, onboardingPartner, 16);

                return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final shouldSetAeModeAlwaysFlash create(Object p1, shouldSetAeModeAlwaysFlash p2) {
        // Every copy shares the same source, service and label and differs only in its completion.
        return new onNotifyNotificationWithChannel(source, service, label, p2);
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
