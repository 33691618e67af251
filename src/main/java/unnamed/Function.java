/*
 * View model in which asInterface reacts to two API events by calling valueOf on the object behind
 * identityFlow with a fixed operation name and requestData, then posting a state and launching a
 * task in viewModelScope. Observers read state, which is the very MutableLiveData stored in
 * _state. launchTask starts another task in the same scope with caller-supplied values. toUiModel
 * is a pure helper that turns masked identity data into a name, a document number and one
 * comma-joined address line.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.iab.digitalidentity.sdk.challenge.confirmation.MaskedIdentityDataUiModel;
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse;

import kotlin.text.StringsKt;

public final class Function extends getTorchState {
    public final getInitialActivityHeightPx dependencies;
    public final createSessionId sessionId;
    public final isAffectedOnePlusDevices identityFlow;
    public final isAffectedOnePlusDevices statusFlow;

    /**
     * _state and state hold the same object, so a post through _state is seen by observers of
     * state.
     */
    public final MutableLiveData _state;
    public final MutableLiveData state;

    /**
     * Both start empty and are only read when asInterface runs, so an unset requestData is passed
     * on as an empty string.
     */
    public String requestId;
    public String requestData;

    public Function(getInitialActivityHeightPx dependencies, Toolbar3 digitalIdentitySdk) {
        this.dependencies = dependencies;
        // sessionId comes from a static call and does not use digitalIdentitySdk.
        this.sessionId = Toolbar3.IPostMessageServiceStub();
        // Both flows wrap the same digitalIdentitySdk, and within this class their value is only
        // fetched through getValue when an event arrives.
        isTkq1Build identityFlow = new isTkq1Build(new SafeIterableMapListIterator(digitalIdentitySdk),
                null, 2, null);
        this.identityFlow = identityFlow;
        isTkq1Build statusFlow = new isTkq1Build(new hasNext(digitalIdentitySdk),
                null, 2, null);
        this.statusFlow = statusFlow;
        this.requestId = "";
        this.requestData = "";
        MutableLiveData mutableLiveData = new MutableLiveData();
        this._state = mutableLiveData;
        this.state = mutableLiveData;
    }

    @Override
    public final void asInterface(setMenuUiListener setMenuUiListener) {
        // Each handled event first calls valueOf with requestData, then posts its state, then
        // launches its follow-up task, in that order.
        switch (setMenuUiListener) {
            case API_SUBMIT_CONFIRMATION:
                ((getFingerprintManager) this.identityFlow.getValue()).valueOf("ExecutePelteViaFlowState", this.requestData, null, null, null);
                // postValue hands the update to the main thread, so observers see it after this
                // call returns, and of two posts made before delivery only the last arrives.
                this._state.postValue(forward.ICustomTabsCallbackStub);
                CameraEffectOutputOptions.asInterface(ViewModelKt.getViewModelScope(this), null, null, new SafeIterableMapIteratorWithAdditions(this, null), 3);
                break;
            case API_GET_CONFIRMATION_DATA:
                ((getFingerprintManager) this.identityFlow.getValue()).valueOf("GetPelteViaUserIdentity", this.requestData, null, null, null);
                this._state.postValue(SafeIterableMapAscendingIterator.ICustomTabsCallbackStub);
                CameraEffectOutputOptions.asInterface(ViewModelKt.getViewModelScope(this), null, null, new setValue(this, null), 3);
                break;
            // Any other event returns without posting state or launching work.
            default:
                try {
                    showFingerprintErrorMessage environment = ((buildOpenInBrowserAction) (buildFallbackMenuItemList) Toolbar3.valueOf.asBinder.get()).valueOf.values;
                    showFingerprintErrorMessage staging = showFingerprintErrorMessage.STAGING;
                } catch (Exception unused) {
                }
                return;
        }
    }
    public static final void launchTask(Function viewModel, String message, int isOpen, String id) {
        // Unlike asInterface, this passes dependencies.values as the second argument of the launch
        // call, and the task carries message, isOpen and id.
        CameraEffectOutputOptions.asInterface(ViewModelKt.getViewModelScope(viewModel), viewModel.dependencies.values, null, new AsyncLayoutInflater1(viewModel, message, isOpen, id, null), 2);
    }
    /**
     * Every null field becomes an empty string, so the name, document number and address given to
     * the model are never null.
     */
    public static final MaskedIdentityDataUiModel toUiModel(UnifiedKycResponse.MaskedIdentityData maskedIdentityData) {
        String address = maskedIdentityData.getAddress();
        if (address == null) {
            address = "";
        }
        String rt = maskedIdentityData.getRt();
        if (rt == null) {
            rt = "";
        }
        String rw = maskedIdentityData.getRw();
        if (rw == null) {
            rw = "";
        }
        String village = maskedIdentityData.getVillage();
        if (village == null) {
            village = "";
        }
        String subdistrict = maskedIdentityData.getSubdistrict();
        if (subdistrict == null) {
            subdistrict = "";
        }
        String city = maskedIdentityData.getCity();
        if (city == null) {
            city = "";
        }
        String province = maskedIdentityData.getProvince();
        if (province == null) {
            province = "";
        }
        // The RT prefix is added only when rt has non-whitespace text.
        String rtPart = !StringsKt.isBlank(rt) ? "RT " + rt : "";
        // Combined "RT x/RW y" part, or whichever of the two is present
        String neighbourhood;
        // rt "1" and rw "2" give "RT 1/RW 2"; a blank rt gives "RW 2"; a blank rw gives "RT 1", or
        // "" when both are blank.
        if (!StringsKt.isBlank(rw)) {
            neighbourhood = "RW " + rw;
            if (!StringsKt.isBlank(rtPart)) {
                StringBuilder sb = new StringBuilder();
                sb.append(rtPart);
                sb.append('/');
                sb.append(neighbourhood);
                neighbourhood = sb.toString();
            }
        } else {
            neighbourhood = rtPart;
        }
        // neighbourhood is used as built, while the other five values first pass through
        // FingerprintDialogFragment1.ICustomTabsCallbackStub.
        String[] parts = {FingerprintDialogFragment1.ICustomTabsCallbackStub(address), neighbourhood, FingerprintDialogFragment1.ICustomTabsCallbackStub(village), FingerprintDialogFragment1.ICustomTabsCallbackStub(subdistrict), FingerprintDialogFragment1.ICustomTabsCallbackStub(city), FingerprintDialogFragment1.ICustomTabsCallbackStub(province)};
        String fullAddress = "";
        // Joins the non-blank parts in this fixed order with ", ": "A", "" and "V" followed by
        // blanks give "A, V", and whitespace-only parts are dropped too.
        for (int i = 0; i < 6; i++) {
            String part = parts[i];
            if (!StringsKt.isBlank(part)) {
                fullAddress = StringsKt.isBlank(fullAddress) ? part : fullAddress + ", " + part;
            }
        }
        String name = maskedIdentityData.getName();
        if (name == null) {
            name = "";
        }
        String documentNumber = maskedIdentityData.getDocumentNumber();
        if (documentNumber == null) {
            documentNumber = "";
        }
        return new MaskedIdentityDataUiModel(name, documentNumber, fullAddress);
    }
}
