/*
 * Drives an identity verification flow by launching coroutine blocks on the repository's IO
 * dispatcher for consent initiation, consent submission, upload URL retrieval and upload
 * confirmation. Progress goes to loadingState and outcomes go to verificationState. Each has a
 * public field that points to the same LiveData, so observers of either see every post.
 * submitConsent and getPresignedUrls store their arguments before launching, which lets onApiCall
 * replay the same request on retry. Failures go through handleApiError, which reports them,
 * adjusts loading and posts an ApiErrorState.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.iab.digitalidentity.sdk.core.model.DocumentVerificationResultStatus;
import com.iab.digitalidentity.sdk.core.network.ApiErrorType;
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse;
import com.iab.digitalidentity.sdk.identityverification.IdentityVerificationState;
import com.iab.digitalidentity.sdk.model.IdentityVerificationIntentModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class IdentityVerificationViewModel extends BaseViewModel {
    public static final int $stable = 0;
    public final IdentityVerificationRepository repository;
    public final EventTracker tracker;
    public final ResourceProvider resourceProvider;
    public final AppConfig config;
    public IdentityVerificationIntentModel intentModel;
    /**
     * When true, submitConsent skips the request and goes straight to the camera state.
     */
    public boolean consentSubmitted;
    public String kycSessionId;
    /**
     * Token from the last submitConsent call that launched a request, resent by an
     * API_SUBMIT_CONSENT retry. A call that hits the already-submitted branch leaves it unchanged.
     */
    public String consentToken;
    /**
     * Together with secondaryPresignedUrl, holds the last arguments of getPresignedUrls, which an
     * API_GET_PRESIGNED_URL retry passes again.
     */
    public String primaryPresignedUrl;
    public String secondaryPresignedUrl;
    public String captureLabel;
    public DocumentVerificationResultStatus verificationStatus;
    /**
     * Set in the constructor to the same instance as publicVerificationState; loadingState and
     * publicLoadingState are paired the same way.
     */
    public final MutableLiveData verificationState;
    public final MutableLiveData publicVerificationState;
    public final MutableLiveData loadingState;
    public final MutableLiveData publicLoadingState;
    public UnifiedKycResponse.InitiateConsentData consentData;
    /**
     * Each lazy value wraps an init block that receives this view model, and nothing in the
     * constructor forces any of them.
     */
    public final LazyValue deviceStateLazy;
    public final LazyValue cameraConfigLazy;
    public final LazyValue meteringLazy;
    public final LazyValue detachedStateLazy;

    public IdentityVerificationViewModel(IdentityVerificationRepository iRepository, EventTracker iTracker,
                                         ResourceProvider resourceProvider, AppConfig appConfig) {
        this.repository = iRepository;
        this.tracker = iTracker;
        this.resourceProvider = resourceProvider;
        this.config = appConfig;
        // The session, token, URL and label fields start as empty strings rather than null, so a
        // retry before any call passes non-null values.
        this.kycSessionId = "";
        this.consentToken = "";
        this.primaryPresignedUrl = "";
        this.secondaryPresignedUrl = "";
        this.captureLabel = "";
        this.verificationStatus = DocumentVerificationResultStatus.NOT_COMPLETED;
        // One instance backs both the internal and the public field, so there is no separate
        // read-only copy to keep in sync.
        MutableLiveData<IdentityVerificationState> mutableLiveData = new MutableLiveData<>();
        this.verificationState = mutableLiveData;
        this.publicVerificationState = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData<>();
        this.loadingState = mutableLiveData2;
        this.publicLoadingState = mutableLiveData2;

        deviceStateLazy = new SynchronizedLazyValue<>(new DeviceStateLazyInit(this), null, 2, null);
        cameraConfigLazy = new SynchronizedLazyValue<>(new CameraConfigLazyInit(this), null, 2, null);

        meteringLazy = new SynchronizedLazyValue<>(new MeteringRepeatingLazyInit(this), null, 2, null);
        detachedStateLazy = new SynchronizedLazyValue<>(new DetachedStateLazyInit(this), null, 2, null);
    }

    @Override
    public final void onApiCall(setMenuUiListener apiCall) {
        switch (apiCall) {
            case API_INITIATE_CONSENT: {
                KycLogger.log("initiateConsent", "IdentityVerificationViewModel");
                // postValue can be called from any thread. The progress value is posted before the
                // block is launched.
                this.loadingState.postValue(ConsentLoadingProgress.INSTANCE);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this),
                        this.repository.ioDispatcher,
                        null,
                        new InitiateConsentBlock(this, null), 2);
                return;
            }
            case API_SUBMIT_CONSENT: {
                submitConsent(this.consentToken);
                return;
            }
            case API_GET_PRESIGNED_URL: {
                // The retry event comes first, then getPresignedUrls tracks its own started event,
                // so a retry records both events in that order.
                trackEvent(this, "GP KYC Get Document Upload Url API Retry");
                getPresignedUrls(this.primaryPresignedUrl, this.secondaryPresignedUrl);
                return;
            }
            case API_CONFIRM_UPLOAD: {
                // Confirm-upload retries record the retry event, then the started event, then
                // launch, which is the same order the URL retry follows.
                trackEvent(this, "GP KYC Document Submission API Retry");
                KycLogger.log("confirmUpload", "IdentityVerificationViewModel");
                this.loadingState.postValue(UploadLoadingProgress.INSTANCE);
                trackEvent(this, "GP KYC Document Submission API Started");
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this),
                        this.repository.ioDispatcher,
                        null,
                        new ConfirmUploadBlock(this, null), 2);
                return;
            }
        }
    }

    /**
     * Maps a document type to a fixed label by ordinal: 0 and 1 both give "KTP", 2 gives "Selfie"
     * and 3 gives "AdditionalSelfie". Any other ordinal throws NoWhenBranchMatchedException, and
     * reordering the enum constants would change these labels.
     */
    public static final String documentLabel(DocumentType type) {
        switch (type.ordinal()) {
            case 0: {
                return "KTP";
            }
            case 1: {
                return "KTP";
            }
            case 2: {
                return "Selfie";
            }
            case 3: {
                return "AdditionalSelfie";
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Logs, then launches the close-tracking block with the reason and returns without waiting for
     * it.
     */
    public final void trackCloseClicked(String reason) {
        KycLogger.log("trackCloseClicked event.", "IdentityVerificationViewModel");
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this),
                this.repository.ioDispatcher,
                null,
                new CloseTrackBlock(this, reason, null), 2);
    }

    /**
     * Static, with the view model passed in as iRepository. KycErrorMapper turns the error type
     * into a pair of numeric code and message, which is used only for tracking. The ApiErrorState
     * posted at the end still carries the original error type.
     */
    public static final void handleApiError(IdentityVerificationViewModel iRepository,
                                            setMenuUiListener type, ApiErrorType string) {
        Pair pair = KycErrorMapper.mapError(string);
        switch (type) {
            case API_INITIATE_CONSENT: {
                // Consent failures report the numeric code and message through ConsentErrorBlock,
                // named by which consent call failed, and reset loading to idle.
                int intValue = ((Number) pair.getFirst()).intValue();
                String str = (String) pair.getSecond();
                KycLogger.log("trackConsentApiFailed event.", "IdentityVerificationViewModel");
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(iRepository),
                        iRepository.repository.ioDispatcher,
                        null,
                        new ConsentErrorBlock(iRepository, "Initiate Consent", intValue, str, null), 2);
                iRepository.loadingState.postValue(IdleProgress.INSTANCE);
                break;
            }
            case API_SUBMIT_CONSENT: {
                int intValue = ((Number) pair.getFirst()).intValue();
                String str = (String) pair.getSecond();
                KycLogger.log("trackConsentApiFailed event.", "IdentityVerificationViewModel");
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(iRepository),
                        iRepository.repository.ioDispatcher,
                        null,
                        new ConsentErrorBlock(iRepository, "Submit Consent", intValue, str, null), 2);
                iRepository.loadingState.postValue(IdleProgress.INSTANCE);
                break;
            }
            case API_GET_PRESIGNED_URL: {
                int intValue = ((Number) pair.getFirst()).intValue();
                String str = (String) pair.getSecond();
                // Upload-related failures pass the code as text to TrackEventBlock, so code 500
                // becomes "500", and set loading to failed rather than idle.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(iRepository),
                        iRepository.repository.ioDispatcher,
                        null,
                        new TrackEventBlock(iRepository, "GP KYC Get Document Upload Url API Error",
                                String.valueOf(intValue), str, null), 2);
                iRepository.loadingState.postValue(FailedProgress.INSTANCE);
                break;
            }
            case API_CONFIRM_UPLOAD: {
                int intValue = ((Number) pair.getFirst()).intValue();
                String str = (String) pair.getSecond();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(iRepository),
                        iRepository.repository.ioDispatcher,
                        null,
                        new TrackEventBlock(iRepository, "GP KYC Document Submission API Error",
                                String.valueOf(intValue), str, null), 2);
                iRepository.loadingState.postValue(FailedProgress.INSTANCE);
                break;
            }
        }
        // Posted after every switch outcome. A type with no case gets only this state, with no
        // tracking and no loading change.
        iRepository.verificationState.postValue(new IdentityVerificationState.ApiErrorState(type, string));
    }

    public final void submitConsent(String token) {
        KycLogger.log("submitConsent", "IdentityVerificationViewModel");
        // Once consentSubmitted is set, a repeat call shows the camera state with true and
        // launches nothing.
        if (this.consentSubmitted) {
            this.verificationState.postValue(new IdentityVerificationState.CameraState(true));
            return;
        }
        this.loadingState.postValue(ConsentLoadingProgress.INSTANCE);
        // Stored before launching so that an API_SUBMIT_CONSENT retry resends this same token.
        this.consentToken = token;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this),
                this.repository.ioDispatcher,
                null,
                new SubmitConsentBlock(this, token, null), 2);
    }

    public final void getPresignedUrls(String primary, String secondaryUrl) {
        KycLogger.log("getPresignedUrls", "IdentityVerificationViewModel");
        this.loadingState.postValue(UploadLoadingProgress.INSTANCE);
        // Stored first so that a retry replays both values even if this request fails.
        this.primaryPresignedUrl = primary;
        this.secondaryPresignedUrl = secondaryUrl;
        // Tracked here, so both first calls and retries record a started event.
        trackEvent(this, "GP KYC Get Document Upload Url API Started");
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this),
                this.repository.ioDispatcher,
                null,
                new PresignedUrlBlock(this, primary, secondaryUrl, null), 2);
    }

    /**
     * Fire-and-forget: passes only the event name, with null code and message, to TrackEventBlock
     * on the IO dispatcher.
     */
    public static void trackEvent(IdentityVerificationViewModel iRepository, String string) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(iRepository),
                iRepository.repository.ioDispatcher,
                null,
                new TrackEventBlock(iRepository, string, null, null, null), 2);
    }
}
