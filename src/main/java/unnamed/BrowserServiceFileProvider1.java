/*
 * Continuation for a call into KycSdkDataCaptureService.asBinder. invokeSuspend stores the resumed
 * result, sets the top bit of values, and then calls the service again, passing itself and two
 * nulls.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.service.KycSdkDataCaptureService;

import java.io.IOException;

public final class BrowserServiceFileProvider1 extends ResolutionCorrector {
    public Object ICustomTabsCallbackStub;
    public CameraInfoCC asInterface;
    public int values;
    private KycSdkDataCaptureService service;

    public BrowserServiceFileProvider1(KycSdkDataCaptureService service, ResolutionCorrector completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.ICustomTabsCallbackStub = result;
        // Integer.MIN_VALUE is the sign bit, 0x80000000. OR-ing it in sets that bit and keeps the
        // lower bits, so a values of 1 becomes 0x80000001.
        this.values |= Integer.MIN_VALUE;
        return this.service.asBinder(null, null, this);
    }
}
