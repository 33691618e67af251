/*
 * ViewModel around the SubmitEDDInfo step: it lazily builds three helpers, tracks analytics for
 * the partner held in RemoteActionCompatParcelizer, and posts state through two LiveData pairs. A
 * retry click on the API_SUBMIT_EDD screen logs an event and resubmits; submission posts a state
 * to onTransact, then starts one of two coroutines in the view-model scope depending on isKtpFlow.
 * RemoteActionCompatParcelizer must be set before asInterface, ICustomTabsCallbackStub or asBinder
 * run, since each dereferences it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.iab.digitalidentity.sdk.model.DueDiligenceIntentModel;

import java.util.Collections;
import java.util.HashMap;

import kotlin.Pair;

public final class NotificationApiHelperForM extends getTorchState {
    public static final int asBinder = 0;
    public final CustomTabsFeatures values;
    public final isAffectedOnePlusDevices ICustomTabsCallbackStub;
    public final isAffectedOnePlusDevices valueOf;
    // Lazily provides the analytics tracker
    public final isAffectedOnePlusDevices IPostMessageServiceStub;
    public final MutableLiveData onTransact;
    public final MutableLiveData ITrustedWebActivityCallbackStub;
    public final MutableLiveData IEngagementSignalsCallbackStub;
    public final MutableLiveData ICustomTabsServiceStub;
    public final HashMap read;
    public final HashMap write;
    public final Toolbar3 asInterface;
    public DueDiligenceIntentModel RemoteActionCompatParcelizer;

    public NotificationApiHelperForM(Toolbar3 host, CustomTabsFeatures features) {
        this.asInterface = host;
        this.values = features;
        // Each isTkq1Build wraps an object built from this ViewModel, and the helper is read later
        // through getValue().
        this.ICustomTabsCallbackStub = (isAffectedOnePlusDevices) new isTkq1Build(new attachCompleter(this), null, 2, null);
        this.valueOf = (isAffectedOnePlusDevices) new isTkq1Build(new immediateFailedFuture(this), null, 2, null);
        this.IPostMessageServiceStub = (isAffectedOnePlusDevices) new isTkq1Build(new launchBrowserSiteSettings(this), null, 2, null);
        this.onTransact = new MutableLiveData();
        // The second field is the same LiveData object as the first, so a value posted to
        // onTransact reaches observers of ITrustedWebActivityCallbackStub; the next pair works the
        // same way.
        this.ITrustedWebActivityCallbackStub = this.onTransact;
        this.IEngagementSignalsCallbackStub = new MutableLiveData();
        this.ICustomTabsServiceStub = this.IEngagementSignalsCallbackStub;
        this.read = new HashMap();
        this.write = new HashMap();
    }

    @Override
    public final void asInterface(setMenuUiListener nextScreen) {
        // Other screens are ignored; the retry event carries the partner under the Source key
        // before the submission is repeated.
        if (nextScreen == setMenuUiListener.API_SUBMIT_EDD) {
            getFingerprintManager tracker = (getFingerprintManager) this.IPostMessageServiceStub.getValue();
            Pair pair = new Pair("Source", this.RemoteActionCompatParcelizer.getPartner());
            tracker.asBinder("GP KYC Submit EDD Answers Retry CTA Clicked", Collections.singletonMap(pair.valueOf, pair.ICustomTabsCallbackStub));
            ICustomTabsCallbackStub();
        }
    }

    public final void ICustomTabsCallbackStub() {
        DueDiligenceIntentModel dueDiligenceIntentModel = null;
        isStrongBiometricGuaranteed.asInterface(((getFingerprintManager) IPostMessageServiceStub.getValue()), this.RemoteActionCompatParcelizer.getPartner());
        // The state is posted before either branch launches its coroutine, and postValue may be
        // called off the main thread.
        onTransact.postValue(unbindFromContext.asBinder);
        // KTP flows run getServiceWrapper and skip the SubmitEDDInfo tracking event; other flows
        // log it and run areSplashScreensSupported.
        if (this.RemoteActionCompatParcelizer.isKtpFlow()) {
            CameraEffectOutputOptions.asInterface(ViewModelKt.getViewModelScope(this), null, null, new getServiceWrapper(this, null), 3);
            return;
        }
        getFingerprintManager fingerprintManager = (getFingerprintManager) IPostMessageServiceStub.getValue();
        if (this.RemoteActionCompatParcelizer != null) {
            dueDiligenceIntentModel = this.RemoteActionCompatParcelizer;
        }
        fingerprintManager.valueOf("SubmitEDDInfo", dueDiligenceIntentModel.getPartner(), null, null, null);
        CameraEffectOutputOptions.asInterface(ViewModelKt.getViewModelScope(this), null, null, new areSplashScreensSupported(this, null), 3);
    }

    public final void asBinder(String screen) {
        getFingerprintManager.valueOf((getFingerprintManager) this.IPostMessageServiceStub.getValue(), this.RemoteActionCompatParcelizer.getPartner(), screen, null, null, 12);
    }
}
