/*
 * A continuation for the suspending call that adds or updates consents on a GoToLogicProvider.
 * invokeSuspend stores the resumed input, marks label, and calls the provider again with this
 * object as its continuation. A suspension marker is passed up unchanged; any other result is
 * wrapped by ICustomTabsCallbackStub.
 */
package unnamed;

import com.talrirel.consent_sdk.core.models.MiniAppConsentDetails;
import com.talrirel.consent_sdk.logic.GoToLogicProvider;

public final class getSelectedItem extends ResolutionCorrector {
    public GoToLogicProvider consentProvider;
    public MiniAppConsentDetails details;
    private GoToLogicProvider provider;

    public getSelectedItem(GoToLogicProvider goToLogicProvider, shouldSetAeModeAlwaysFlash continuation) {
        super(continuation);
        this.provider = goToLogicProvider;
    }

    public Object result;

    public int label;

    public Object input;

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // OR-ing with Integer.MIN_VALUE sets the top bit of label and keeps the lower bits, and
        // the provider's call can see this because it receives this object.
        this.label |= Integer.MIN_VALUE;
        Object addOrUpdateConsents = this.provider.addOrUpdateConsents_gIAlu_s(null, this);
        // Returning the marker as it is lets the caller suspend in turn; only a finished value is
        // wrapped.
        if (addOrUpdateConsents == lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED) {
            return addOrUpdateConsents;
        } else {
            return JpegCaptureDownsizingQuirk.ICustomTabsCallbackStub(addOrUpdateConsents);
        }
    }
}
