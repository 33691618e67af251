/*
 * Suspend lambda that sends a "GP KYC Form Back Clicked" analytics event for a KYC form step,
 * tagged with the container's source, flow value and the step's form name. invoke builds a fresh
 * copy bound to the given continuation through create and runs its body at once; the body never
 * suspends and returns Unit.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackKycBackClick extends shouldStopRepeatingBeforeCapture implements Function2 {
    private FormContainer container;
    private KycFormStep formStep;

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((TrackKycBackClick) create((CameraSelector) object, (shouldSetAeModeAlwaysFlash) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor suspendMarker = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED;
        // A failure result delivered on resumption is rethrown straight away, before any tracking.
        if (object instanceof JpegCaptureDownsizingQuirk.asBinder) {
            throw sneakyThrow(((JpegCaptureDownsizingQuirk.asBinder) object).ICustomTabsCallbackStub);
        }
        Analytics analytics = (Analytics) this.container.analytics.getValue();
        FormContainer container = this.container;
        String value = container.source;
        String value1 = container.pelteViaFlow;
        String value2 = null;
        // Maps the step's ordinal to its form name, e.g. ordinal 2 gives "occupation"; an ordinal
        // past 3 throws NoWhenBranchMatchedException, so a new step constant needs its own case
        // here.
        switch (formStep.ordinal()) {
        case 0:
            value2 = "sourceOfIncome";
            break;
        case 1:
            value2 = "monthlyIncome";
            break;
        case 2:
            value2 = "occupation";
            break;
        case 3:
            value2 = "motherMaidenName";
            break;
        default:
            throw new NoWhenBranchMatchedException();
        }
        // Event name and the keys Source, PelteViaFlow and FormName are what downstream reports
        // match on, so renaming any of them splits the data.
        analytics.track("GP KYC Form Back Clicked", AutoFlashAEModeDisabler.valueOf(new Pair("Source", value), new Pair("PelteViaFlow", value1), new Pair("FormName", value2)));
        return Unit.INSTANCE;
    }

    @Override
    public final shouldSetAeModeAlwaysFlash create(Object object, shouldSetAeModeAlwaysFlash continuation) {
        // Each copy carries the same container and step, so every run tracks the same form.
        return new TrackKycBackClick(this.container, this.formStep, continuation);
    }

    public TrackKycBackClick(FormContainer formContainer, KycFormStep kycFormStep, shouldSetAeModeAlwaysFlash continuation) {
        // 2 is the lambda's arity, matching the two arguments taken by invoke.
        super(2, continuation);
        this.container = formContainer;
        this.formStep = kycFormStep;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
