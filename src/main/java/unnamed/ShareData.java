/*
 * Sends an analytics event when a CTA on the KYC status widget is clicked. invoke makes a fresh
 * copy through create, carrying over the widget and CTA name with the new continuation, and runs
 * its body once with Unit. The body reads partner data and the KYC status from the widget and
 * reports them under six fixed keys.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.GoPayIDKYCIntentModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareData extends shouldStopRepeatingBeforeCapture implements Function2 {
    private Camera2ConfigExternalSyntheticLambda0 widget;
    private String ctaName;

    @Override
    public final Object invoke(Object selector, Object continuation) {
        return ((ShareData) create((CameraSelector) selector, (shouldSetAeModeAlwaysFlash) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // a failed result carries the exception that has to be rethrown
        if (result instanceof JpegCaptureDownsizingQuirk.asBinder) {
            throw sneakyThrow(((JpegCaptureDownsizingQuirk.asBinder) result).ICustomTabsCallbackStub);
        }
        String statusName;
        // The analytics client and the intent model both come from the widget; the model is read
        // twice, once for the partner and once for the onboarding partner.
        getFingerprintManager analytics = (getFingerprintManager) this.widget.INotificationSideChannelStub.getValue();
        GoPayIDKYCIntentModel intentModel = this.widget.IPostMessageServiceStub;
        String partner = intentModel.getPartner();
        GoPayIDKYCIntentModel onboardingModel = this.widget.IPostMessageServiceStub;
        String onboardingPartner = onboardingModel.getOnboardingPartner();
        Pair[] pairArr = new Pair[6];
        setIgnoringCancel kycStatus = this.widget.IEngagementSignalsCallbackStub.RemoteActionCompatParcelizer;
        // A missing status is sent as an empty string rather than null; for example, no status
        // gives KycStatus "".
        if (kycStatus != null) {
            statusName = kycStatus.name();
        } else {
            statusName = null;
        }
        if (statusName == null) {
            statusName = "";
        }
        pairArr[0] = new Pair("Source", partner);
        pairArr[1] = new Pair("KycStatus", statusName);
        pairArr[2] = new Pair("CTAName", this.ctaName);
        // PelteViaFlow is always sent as "NA".
        pairArr[3] = new Pair("PelteViaFlow", "NA");
        pairArr[4] = new Pair("OnboardingPartner", onboardingPartner);
        pairArr[5] = new Pair("FlowType", "GoPayID KYC");
        analytics.asBinder("GP KYC Status Widget CTA Clicked", AutoFlashAEModeDisabler.valueOf(pairArr));
        return Unit.INSTANCE;
    }

    @Override
    public final shouldSetAeModeAlwaysFlash create(Object obj, shouldSetAeModeAlwaysFlash continuation) {
        // Each copy keeps the same widget and CTA name, so repeated invocations report the same
        // values except for data read from the widget at run time.
        return new ShareData(this.widget, this.ctaName, continuation);
    }

    public ShareData(Camera2ConfigExternalSyntheticLambda0 widget, String ctaName, shouldSetAeModeAlwaysFlash continuation) {
        super(2, continuation);
        this.widget = widget;
        this.ctaName = ctaName;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
