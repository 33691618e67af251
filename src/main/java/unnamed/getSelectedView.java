/*
 * A continuation for fetching mini-app consent details from a GoToLogicProvider. Each resume
 * stores the input, sets the top bit of label and calls the provider again with this object. A
 * suspension marker is returned unchanged, and a finished result is wrapped by
 * ICustomTabsCallbackStub.
 */
package unnamed;

import com.talrirel.consent_sdk.logic.GoToLogicProvider;

public final class getSelectedView extends ResolutionCorrector {
    public GoToLogicProvider consentProvider;
    private GoToLogicProvider provider;

    public getSelectedView(GoToLogicProvider goToLogicProvider, shouldSetAeModeAlwaysFlash continuation) {
        super(continuation);
        this.provider = goToLogicProvider;
    }

    public int label;

    public Object input;

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.label |= Integer.MIN_VALUE;
        Object consentDetails = this.provider.fetchMiniAppConsentDetails_IoAF18A(this);
        if (consentDetails == lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED) {
            return consentDetails;
        } else {
            return JpegCaptureDownsizingQuirk.ICustomTabsCallbackStub(consentDetails);
        }
    }


}
