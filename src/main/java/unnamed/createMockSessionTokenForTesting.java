/*
 * Keeps a launch source, a flow-type flag, a MutableLiveData and a PelteViaFlow that starts as
 * KYC. It logs through CustomTabsClient1.ICustomTabsCallbackStub under the fixed tag held in
 * ICustomTabsServiceStub. ICustomTabsCallbackStub records a launch source, and valueOf reports a
 * flow label chosen by the flag.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.iab.digitalidentity.sdk.core.model.PelteViaFlow;

public final class createMockSessionTokenForTesting extends Toolbar4 {
    public boolean ITrustedWebActivityCallbackStub;
    public final String ICustomTabsServiceStub;
    public final MutableLiveData IPostMessageServiceStub;
    public PelteViaFlow onTransact;
    public String INotificationSideChannelStub;
    public final isAffectedOnePlusDevices ITrustedWebActivityServiceStub;

    public createMockSessionTokenForTesting(Toolbar3 toolbar) {
        super(toolbar);
        this.ICustomTabsServiceStub = "ZeroClickCameraViewModel";
        this.IPostMessageServiceStub = new MutableLiveData();
        onServiceDisconnected onservicedisconnected = onServiceDisconnected.SELFIE;
        this.onTransact = PelteViaFlow.KYC;
        this.INotificationSideChannelStub = "";
        this.ITrustedWebActivityServiceStub = new isTkq1Build(new hasCallback(toolbar), null, 2, null);
    }

    /**
     * Only the launch source is stored, in the inherited ICustomTabsCallbackStub field. The
     * preview type appears only in the log text, and the inherited IEngagementSignalsCallbackStub
     * is cleared to an empty string.
     */
    public final void ICustomTabsCallbackStub(String str, onServiceDisconnected onservicedisconnected) {
        CustomTabsClient1 customTabsClient1 = CustomTabsClient1.valueOf;
        CustomTabsClient1.ICustomTabsCallbackStub("onCreate called with launchSource: " + str + ", previewType: " + onservicedisconnected, this.ICustomTabsServiceStub);
        this.ICustomTabsCallbackStub = str;
        this.IEngagementSignalsCallbackStub = "";
    }

    public final String valueOf() {
        // The flag defaults to false, so the label is "Zero Click" until
        // ITrustedWebActivityCallbackStub is set to true, which gives "Zero Click Aurora".
        String str2 = this.ITrustedWebActivityCallbackStub ? "Zero Click Aurora" : "Zero Click";
        CustomTabsClient1 customTabsClient1 = CustomTabsClient1.valueOf;
        CustomTabsClient1.ICustomTabsCallbackStub("getFlowType called with flowType: " + str2, this.ICustomTabsServiceStub);
        return str2;
    }
}
