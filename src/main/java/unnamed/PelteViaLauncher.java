/*
 * Builds the SDK's dependency component once, starts its setup, and then opens each capture or
 * verification flow as an activity while binding caller listeners to result streams. The
 * constructor turns the caller's collaborators into the static sdkComponent and launches
 * SdkInitTask on the core. Most other methods resolve the core from that component first, so a
 * launcher must be constructed before they are called. Most launch methods go through launchFlow,
 * which writes the flow, URL, correlation id and a fresh request id into the shared session state,
 * reports the launch and stores the callback and options. They then start NavigatorActivity with a
 * NavigatorIntentModel naming the action. Each observe method reuses or creates a process-wide
 * LiveData singleton and attaches the caller's listener to it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.work.WorkManager;

import com.iab.digitalidentity.analytics.config.PelteViaCSCredentialHelper;
import com.iab.digitalidentity.sdk.customcamera.FunctionObserver;
import com.iab.digitalidentity.sdk.core.model.PelteViaFlow;
import com.iab.digitalidentity.sdk.model.DigitalIdentityKTPScanConfig;
import com.iab.digitalidentity.sdk.model.DigitalIdentityKYCConfig;
import com.iab.digitalidentity.sdk.model.DigitalIdentityKYCVerificationConfig;
import com.iab.digitalidentity.sdk.model.DigitalIdentityLaunchChallengeConfig;
import com.iab.digitalidentity.sdk.model.DigitalIdentitySelfieLivenessConfig;
import com.iab.digitalidentity.sdk.model.DigitalIdentitySelfieVerificationConfig;
import com.iab.digitalidentity.sdk.model.ImageCaptureConfig;
import com.iab.digitalidentity.sdk.model.NavigatorIntentModel;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;


public final class PelteViaLauncher implements PelteViaApi {
    /**
     * Static and reassigned by every construction, so all launcher instances use the component
     * built by the most recent constructor call.
     */
    public static SdkComponent sdkComponent;

    private Context context;
    private SdkRouter router;
    private ConfigStore configStore;
    private OkHttpClient httpClient;
    private SessionStore sessionStore;
    private NavigationListener navigationListener;
    private CaptureController captureController;
    /**
     * Set true at the start of the constructor and false once its steps return; no other method
     * here reads or writes it.
     */
    private boolean initializing;

    /**
     * Assigns the fields before the null checks below, so a null argument still ends construction
     * with an exception, but only after loadLibrary has run.
     */
    public PelteViaLauncher(Context context, SdkRouter router, SessionStore sessionStore, OkHttpClient okHttpClient, CaptureController captureController, ConfigStore configStore, NavigationListener navigationListener) {
        this.initializing=true;
        this.context=context;
        this.router=router;
        this.sessionStore=sessionStore;
        this.httpClient=okHttpClient;
        this.captureController=captureController;
        this.configStore=configStore;
        this.navigationListener=navigationListener;
        PelteViaCSCredentialHelper.INSTANCE.loadLibrary();
        // A new FlowStateImpl is made for each construction, so a second launcher replaces the
        // flow state along with the component.
        FlowState flowState = new FlowStateImpl();
        // Dagger's checkBuilderRequirement throws when the value is null, so each of these eight
        // checks rejects a missing dependency before the component is built.
        dagger.internal.Preconditions.checkBuilderRequirement(context, Context.class);
        dagger.internal.Preconditions.checkBuilderRequirement(router, SdkRouter.class);
        dagger.internal.Preconditions.checkBuilderRequirement(configStore, ConfigStore.class);
        dagger.internal.Preconditions.checkBuilderRequirement(okHttpClient, OkHttpClient.class);
        dagger.internal.Preconditions.checkBuilderRequirement(sessionStore, SessionStore.class);
        dagger.internal.Preconditions.checkBuilderRequirement(navigationListener, NavigationListener.class);
        dagger.internal.Preconditions.checkBuilderRequirement(captureController, CaptureController.class);
        dagger.internal.Preconditions.checkBuilderRequirement(flowState, FlowState.class);
        SdkFactory factory = new SdkFactory();
        sdkComponent = new SdkComponent(factory, context, router, configStore, okHttpClient, sessionStore, navigationListener, captureController, flowState);
        // The provider's result is cast to SdkCore so the init task can be given the concrete
        // core.
        SdkCore core = (SdkCore) sdkComponent.coreProvider.get();
        // start the asynchronous SDK setup on the core
        TaskLauncher.launch(core, SdkEnvironment.dispatcher(), new SdkInitTask(core, null));
        this.initializing=false;
    }

    @Override
    public void launchKycVerification(Activity activity, DigitalIdentityKYCVerificationConfig kyvConfig, AuthCallback authCallback) {
        // Each launch fills exactly one of the six LaunchOptions slots with its theme and leaves
        // the rest null. Here it is the fourth slot. Passing a null source makes launchFlow report
        // the host package name instead.
        launchFlow(PelteViaFlow.STANDALONE_IDENTITY_VERIFICATION,kyvConfig.getBaseUrl(), authCallback, new LaunchOptions(null,null,null,kyvConfig.getTheme(),null,null),"launchKYCVerification", null,kyvConfig.getCorrelationId(), kyvConfig.getLanguage());
        Intent intent = new Intent().setClassName(activity, "ui.NavigatorActivity");
        // The third model argument is empty here, whereas the URL-based launchChallenge passes the
        // correlation id in that place.
        intent.putExtra("navigator_data", new NavigatorIntentModel(kyvConfig.getToken(), kyvConfig.getCorrelationId(), "", NavigationAction.LAUNCH_IDENTITY_VERIFICATION));
        activity.startActivity(intent);
    }

    @Override
    public void observeKycVerification(LifecycleOwner owner,  Function1 listener) {
        // Lazily creates the shared KycLiveData, which observeKyc also uses, so both methods feed
        // the same stream.
        KycLiveData kycLiveData = KycLiveData.instance;
        if (kycLiveData == null) {
            kycLiveData = new KycLiveData();
        }
        KycLiveData.instance = kycLiveData;
        // Removing this owner's earlier observers means that repeated calls with the same owner
        // leave one listener. Because the LiveData is shared, a later observeKyc call with that
        // owner also replaces the listener added here. Observers tied to other owners stay
        // attached.
        kycLiveData.removeObservers(owner);
        kycLiveData.observe(owner, new FunctionObserver(new FlowResultObserver(kycLiveData, listener)));
    }

    @Override
    public void launchSelfieVerification(Activity activity, DigitalIdentitySelfieVerificationConfig verificationConfig, AuthCallback authCallback) {
        // The selfie verification theme goes in the third LaunchOptions slot.
        launchFlow(PelteViaFlow.FACE_VERIFICATION,verificationConfig.getBaseUrl(), authCallback, new LaunchOptions(null,null,verificationConfig.getTheme(),null,null,null),"launchSelfieVerification", null, verificationConfig.getCorrelationId(), verificationConfig.getLanguage());
        Intent intent = new Intent().setClassName(activity, "ui.NavigatorActivity");
        intent.putExtra("navigator_data", new NavigatorIntentModel(verificationConfig.getToken(),verificationConfig.getCorrelationId(), "", NavigationAction.LAUNCH_SELFIE_VERIFICATION));
        activity.startActivity(intent);
    }

    @Override
    public void observeVerification(LifecycleOwner owner, Function1 listener) {
        VerificationLiveData verificationLiveData = VerificationLiveData.instance;
        if (verificationLiveData == null) {
            verificationLiveData = new VerificationLiveData();
        }
        VerificationLiveData.instance = verificationLiveData;
        verificationLiveData.removeObservers(owner);
        verificationLiveData.observe(owner, new FunctionObserver(new FlowResultObserver(verificationLiveData, listener)));
    }

    @Override
    public void launchSelfieLiveness(Activity activity, DigitalIdentitySelfieLivenessConfig livenessConfig, AuthCallback authCallback) {
        // The liveness theme goes in the second LaunchOptions slot.
        launchFlow(PelteViaFlow.STANDALONE_LIVENESS, livenessConfig.getBaseUrl(), authCallback, new LaunchOptions(null,livenessConfig.getTheme(),null,null,null,null), "launchSelfieLiveness", null,livenessConfig.getCorrelationId(),livenessConfig.getLanguage());
        Intent intent = new Intent().setClassName(activity, "ui.NavigatorActivity");
        intent.putExtra("navigator_data", new NavigatorIntentModel(livenessConfig.getToken(), livenessConfig.getCorrelationId(), "", NavigationAction.LAUNCH_SELFIE_LIVENESS));
        activity.startActivity(intent);
    }

    @Override
    public void observeSelfieLiveness(LifecycleOwner owner, Function1 listener) {
        SelfieLiveData selfieLiveData = SelfieLiveData.instance;
        if (selfieLiveData == null) {
            selfieLiveData = new SelfieLiveData();
        }
        SelfieLiveData.instance = selfieLiveData;
        selfieLiveData.removeObservers(owner);
        selfieLiveData.observe(owner, new FunctionObserver(new FlowResultObserver(selfieLiveData, listener)));
    }

    @Override
    public void launchKtpScan(Activity activity, DigitalIdentityKTPScanConfig ktpScanConfig, AuthCallback authCallback) {
        // The KTP scan theme goes in the first LaunchOptions slot.
        launchFlow(PelteViaFlow.KTP_SCAN,ktpScanConfig.getBaseUrl(),authCallback,new LaunchOptions(ktpScanConfig.getTheme(),null,null,null,null,null),"launchKTPScan",null,ktpScanConfig.getCorrelationId(),ktpScanConfig.getLanguage());
        Intent intent = new Intent().setClassName(activity, "ui.NavigatorActivity");
        intent.putExtra("navigator_data", new NavigatorIntentModel(ktpScanConfig.getToken(),ktpScanConfig.getCorrelationId(), "", NavigationAction.LAUNCH_KTP_SCAN));
        activity.startActivity(intent);
    }

    @Override
    public void observeKtpScan(LifecycleOwner owner, Function1 listener) {
        KtpScanLiveData ktpScanLiveData = KtpScanLiveData.instance;
        if (ktpScanLiveData == null) {
            ktpScanLiveData = new KtpScanLiveData();
        }
        KtpScanLiveData.instance = ktpScanLiveData;
        ktpScanLiveData.removeObservers(owner);
        ktpScanLiveData.observe(owner, new FunctionObserver(new FlowResultObserver(ktpScanLiveData, listener)));
    }

    @Override
    public void launchChallenge(Activity activity, DigitalIdentityLaunchChallengeConfig challengeConfig, AuthCallback authCallback) {
        // The challenge theme goes in the sixth slot, the same slot the URL-based overload fills
        // with its CaptureRequestSet.
        launchFlow(PelteViaFlow.CHALLENGE,challengeConfig.getBaseUrl(),authCallback,new LaunchOptions(null,null,null,null,null,challengeConfig.getTheme()),"launchChallenge",null,challengeConfig.getCorrelationId(),challengeConfig.getLanguage());
        Intent intent = new Intent().setClassName(activity, "ui.NavigatorActivity");
        intent.putExtra("navigator_data", new NavigatorIntentModel(challengeConfig.getToken(),challengeConfig.getCorrelationId(), "", NavigationAction.LAUNCH_ON_DEMAND_FR));
        activity.startActivity(intent);
    }

    @Override
    public void launchKyc(Activity activity, DigitalIdentityKYCConfig kycConfig, AuthCallback authCallback) {
        // The KYC theme goes in the fifth LaunchOptions slot.
        launchFlow(PelteViaFlow.KYC,kycConfig.getBaseUrl(),authCallback,new LaunchOptions(null,null,null,null,kycConfig.getTheme(),null),"launchKyc",null,kycConfig.getCorrelationId(),kycConfig.getLanguage());
        Intent intent = new Intent().setClassName(activity, "ui.NavigatorActivity");
        intent.putExtra("navigator_data", new NavigatorIntentModel(kycConfig.getToken(), kycConfig.getCorrelationId(), "", NavigationAction.LAUNCH_PELTEVIA));
        activity.startActivity(intent);
    }

    @Override
    public void observeKyc(LifecycleOwner owner, Function1 listener) {
        // Logs before and after registration; otherwise it matches the other observe methods.
        AppLogger.Companion.tag("PelteViaSdk").info("observeKyc called");
        KycLiveData kycLiveData = KycLiveData.instance;
        if (kycLiveData == null) {
            kycLiveData = new KycLiveData();
        }
        KycLiveData.instance = kycLiveData;
        kycLiveData.removeObservers(owner);
        kycLiveData.observe(owner, new FunctionObserver(new FlowResultObserver(kycLiveData, listener)));
        AppLogger.Companion.tag("PelteViaSdk").info("addPelteViaLocalStateChangeListener done");
    }

    @Override
    public void observeChallenge(LifecycleOwner owner, Function1 challengeListener) {
        // Follows the same reuse-or-create pattern, with its own ChallengeLiveData singleton.
        ChallengeLiveData challengeLiveData = ChallengeLiveData.instance;
        if (challengeLiveData == null) {
            challengeLiveData = new ChallengeLiveData();
        }
        ChallengeLiveData.instance = challengeLiveData;
        challengeLiveData.removeObservers(owner);
        challengeLiveData.observe(owner, new FunctionObserver(new FlowResultObserver(challengeLiveData, challengeListener)));
    }

    @Override
    public void observeImageCapture(LifecycleOwner owner, Function1 imageCaptureObserver) {
        // Binds the listener to the CaptureResultLiveData singleton, which is separate from the
        // flow result streams above.
        AppLogger.Companion.tag("PelteViaSdk").info("observeImageCapture registered");
        CaptureResultLiveData captureResultLiveData = CaptureResultLiveData.instance;
        if (captureResultLiveData == null) {
            captureResultLiveData = new CaptureResultLiveData();
        }
        CaptureResultLiveData.instance = captureResultLiveData;
        captureResultLiveData.removeObservers(owner);
        captureResultLiveData.observe(owner, new FunctionObserver(new FlowResultObserver(captureResultLiveData, imageCaptureObserver)));
    }

    @Override
    public void clearCache() {
        // Does nothing at all when the core's static graph has not been built.
        SdkGraph graph = SdkCore.graph;
        if (graph != null) {
            // The graph is read afresh for each report, so the opening and closing clearCache
            // calls each skip themselves if the graph is null at that moment.
            SdkGraph startGraph = SdkCore.graph;
            if (startGraph != null) {
                ServiceClient serviceClient = (ServiceClient) startGraph.serviceClientProvider.get();
                String packageName = ((SdkAppInfo) startGraph.appInfoProvider.get()).packageSource.getPackageName();
                serviceClient.call(packageName == null ? "" : packageName, "clearCache", null, null);
            }
            // cancel pending document uploads
            ((WorkManager) ((DocumentSubmitter) graph.submitterProvider.get()).workManager.getValue()).cancelUniqueWork("SubmitDocumentsWorkService");
            ((SdkSessionState) graph.stateProvider.get()).reset();
            // The closing report passes an empty string as its third argument, where the opening
            // report passed null, so the two calls differ in that argument.
            SdkGraph endGraph = SdkCore.graph;
            if (endGraph != null) {
                ServiceClient serviceClient = (ServiceClient) endGraph.serviceClientProvider.get();
                String packageName = ((SdkAppInfo) endGraph.appInfoProvider.get()).packageSource.getPackageName();
                serviceClient.call(packageName == null ? "" : packageName, "clearCache", "", null);
            }
        }
    }

    @Override
    public void setLevel(int level) {
        // The provider is called only for its side effect of making the core available to the
        // static accessor below; its return value is discarded.
        sdkComponent.coreProvider.get();
        SdkCore.serviceSession().setLevel(level);
    }

    @Override
    public void launchImageCapture(Activity activity, ImageCaptureConfig config) {
        // Logs the config's string form, so anything that form includes goes into the log.
        AppLogger.Companion.tag("PelteViaSdk").info("launchImageCapture called with Config: " + config);
        sdkComponent.coreProvider.get();
        // Bypasses launchFlow, so the URL, auth callback and launch options keep whatever values
        // an earlier flow left, and no launch is reported to the service client.
        SdkSessionState state = SdkCore.state();
        state.setFlow(PelteViaFlow.CAPTURE_IMAGE);
        state.setCorrelationId(config.getCorrelationId());
        // A random UUID makes the request id differ for every launch, even when the correlation id
        // repeats.
        state.setRequestId(UUID.randomUUID().toString());

        SessionStarter.start.start(context,config.getLanguage());

        // Clears earlier flow results before the capture activity starts.
        FlowResults.clear();

        sdkComponent.coreProvider.get();
        // Overwrites any level set through setLevel with this fixed value on every image capture
        // launch.
        SdkCore.serviceSession().setLevel(2131951860);
        // Starts a.ImageCaptureActivity rather than NavigatorActivity and hands it the whole
        // config under extra_config.
        Intent intent = new Intent().setClassName(activity, "a.ImageCaptureActivity");
        intent.putExtra("extra_config", config);
        activity.startActivity(intent);
    }

    @Override
    public void launchChallenge(Activity activity, String url, CustomTabsClient21 source, String token, String correlationId, AuthCallback authCallback, CaptureRequestSet requests) {
        // Only this overload initializes the config store before launching.
        configStore.initialize();
        // The source's name is always non-null here, so launchFlow skips the package-name lookup.
        // The language comes from the system locale rather than from a config.
        launchFlow(PelteViaFlow.CHALLENGE,url,authCallback,new LaunchOptions(null,null,null,null,null,requests),"launchChallenge",source.name(),correlationId,Language.Companion.fromSystemLocale());
        sdkComponent.coreProvider.get();
        // The session id is set to the correlation id, which is what currentSessionId later
        // returns, and the same value fills both id fields of the navigator model.
        SdkCore.state().setSessionId(correlationId);
        Intent intent = new Intent().setClassName(activity, "ui.NavigatorActivity");
        intent.putExtra("navigator_data", new NavigatorIntentModel(token, correlationId, correlationId, NavigationAction.LAUNCH_ON_DEMAND_FR));
        activity.startActivity(intent);
    }

    @Override
    public String currentSessionId() {
        // Returns whatever session id the shared state holds; only the URL-based launchChallenge
        // sets it here.
        sdkComponent.coreProvider.get();
        return SdkCore.state().sessionId();
    }

    /**
     * The order matters: state is filled before the session starts and before the launch is
     * reported, and results are cleared only after the callback and options are replaced. The
     * parameter named captureOptions is the Language handed to SessionStarter.
     */
    private void launchFlow(PelteViaFlow flow, String baseUrl, AuthCallback authCallback, LaunchOptions options, String identifier, String source, String correlationId, Language captureOptions) {
        // the core is resolved from the component before each use of its static accessors
        sdkComponent.coreProvider.get();
        SdkSessionState state = SdkCore.state();
        state.setFlow(flow);
        state.setUrl(baseUrl);
        state.setCorrelationId(correlationId);
        state.setRequestId(UUID.randomUUID().toString());
        SessionStarter.start.start(context,captureOptions);
        sdkComponent.coreProvider.get();
        ServiceClient serviceClient = SdkCore.serviceClient();
        // Falls back to the host package name, and then to an empty string, so the service client
        // never receives a null source.
        if (source == null) {
            sdkComponent.coreProvider.get();
            source = ((SdkAppInfo) SdkCore.appInfo()).packageSource.getPackageName();
            if (source == null) {
                source = "";
            }
        }
        // Reports the source, the caller's method name, the session store's launch source name and
        // the base URL.
        serviceClient.call(source, identifier, sessionStore.launchSource.name(), baseUrl);
        sdkComponent.coreProvider.get();
        ((AuthCallbackHolder) SdkCore.authHolder()).callback = authCallback;
        sdkComponent.coreProvider.get();
        ((LaunchOptionsHolder) SdkCore.graph.optionsHolderProvider.get()).options = options;
        FlowResults.clear();
        // The ML models download in the background, once a network is there, when none are stored.
        ((ModelDownloadManager) SdkCore.graph.modelDownloadManagerProvider.get()).startDownload();
    }
}
