/*
 * Holds the state for the KYC home screen and sends the consent submission. The constructor wraps
 * four initializers in isTkq1Build holders, whose values are read through getValue: config, the
 * API tracker, specs and the device context. callApi sends only API_SUBMIT_CONSENT on to
 * submitConsent. That method builds a request from the package name, device data and token, tracks
 * the call, posts LOADING and launches SubmitConsentTask in the view-model scope.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycRequest;

public final class KycHomeViewModel extends BaseViewModel {

    public final KycRepository repository;

    public final isAffectedOnePlusDevices configHolder;

    public final isAffectedOnePlusDevices kycApiHolder;

    public final isAffectedOnePlusDevices specsHolder;

    public final AppContext context;

    private isAffectedOnePlusDevices contextHolder;

    /**
     * These start as empty strings rather than null; submitConsent reads token and sessionId at
     * the moment it is called.
     */
    public String sessionId = "";
    public String name = "";
    public String token = "";
    public String secondary = "";

    public final MutableLiveData resultLiveData;
    public final MutableLiveData result;

    public KycHomeViewModel(KycRepository repository,
            AppContext context2) {
        this.repository = repository;
        this.context = context2;

        ConfigHolderInitializer configInitializer = new ConfigHolderInitializer(this);
        this.configHolder = new isTkq1Build(configInitializer, null, 2, null);
        KycApiHolderInitializer kycApiInitializer = new KycApiHolderInitializer(this);
        this.kycApiHolder = new isTkq1Build(kycApiInitializer, null, 2, null);
        SpecsHolderInitializer specsInitializer = new SpecsHolderInitializer(this);
        this.specsHolder = new isTkq1Build(specsInitializer, null, 2, null);
        ContextHolderInitializer contextInitializer = new ContextHolderInitializer(this);
        this.contextHolder = new isTkq1Build(contextInitializer, null, 2, null);
        this.resultLiveData = new MutableLiveData();
        // result refers to the same LiveData object as resultLiveData, so observers of either see
        // the same values.
        this.result = this.resultLiveData;
    }

    @Override
    public final void callApi(ApiCall action) {
        switch (action) {
            case API_SUBMIT_CONSENT:
                submitConsent();
                return;
            // Any other action does nothing.
            default:
                return;
        }
    }

    public final void submitConsent() {

        String clientTransaction = this.token;

        String packageName = ((DeviceInfoSource) this.contextHolder.getValue()).context.getPackageName();
        // A null package name is replaced by an empty string before it goes into the device info.
        if (packageName == null) {
            packageName = "";
        }
        UnifiedKycRequest.SubmitConsentDeviceInfo info = DeviceInfoFactory.create(packageName, ((DeviceInfoSource) this.contextHolder.getValue()).getDeviceData(),
                        clientTransaction, "", "");
        UnifiedKycRequest.SubmitConsentRequest build = new UnifiedKycRequest.SubmitConsentRequest("GIVEN",
                info);
        ((EventTracker) this.kycApiHolder.getValue()).trackApiCall(
                "SubmitPelteViaConsent", this.sessionId, null, null, null);

        // LOADING is posted before the task is launched, so it is requested before any value the
        // task may post.
        this.resultLiveData.postValue(ApiState.LOADING);
        CameraEffectOutputOptions.asInterface(ViewModelKt.getViewModelScope(this), null, null, new SubmitConsentTask(this, build, null), 3);
    }
}
