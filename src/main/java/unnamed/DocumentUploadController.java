/*
 * Sets up the document upload dependency graph and starts document uploads. The constructor checks
 * its dependencies and builds an UploadComponent, which it stores in the static component field.
 * It then pulls the session store, analytics tracker and upload scheduler from that component. The
 * static getters all read the field, so a controller must be built before they are called, and
 * each new controller replaces the graph they return. uploadDocuments records an analytics event,
 * registers the session upload and enqueues unique WorkManager work. When that throws
 * IllegalStateException, it launches a fallback coroutine instead.
 */
package unnamed;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

import okhttp3.OkHttpClient;

public final class DocumentUploadController implements ScopeOwner {
    /**
     * Context built from a job element plus the background dispatcher; getCoroutineContext returns
     * it, so coroutines launched with this controller as their scope run there.
     */
    private ScopeOwner scope;
    public final UploadScheduler uploadRequest;
    public final KycSessionStore sessionStore;
    public final AnalyticsTracker analytics;
    public final Context context;
    /**
     * Set by each constructor; until one has run, every static getter throws NullPointerException.
     */
    public static UploadComponent component;

    public DocumentUploadController(Context context, HostDependency hostDependency, ConfigDependency configDependency, ClientDependency clientDependency, OkHttpClient okHttpClient){
        super();
        this.context = context;
        CoroutineContext coroutineContext = ((JobElement) new SupervisorJobElement(null)).plus((CoroutineContext) DispatcherSource.background());
        this.scope = (ScopeOwner) new ContextScopeOwner(coroutineContext);
        Requirements.checkProvided(context, Context.class);
        Requirements.checkProvided(configDependency, ConfigDependency.class);
        Requirements.checkProvided(hostDependency, HostDependency.class);
        Requirements.checkProvided(okHttpClient, OkHttpClient.class);
        Requirements.checkProvided(clientDependency, ClientDependency.class);
        CoreModule coreModule = new CoreModule();
        DataModule dataModule = new DataModule();
        new DomainModule();
        new DeviceUtils();
        new PresentationModule();
        // Assigned before the reads below, which go through the static field rather than this
        // local.
        UploadComponent uploadComponent = DocumentUploadController.component = new UploadComponent(coreModule, dataModule,
                context, configDependency, hostDependency, okHttpClient, clientDependency);

        // Reads the configured environment; any failure is ignored.
        try {
            SdkEnvironment environment = ((DefaultUploadRequestSource) uploadComponent.uploadRequestProvider.get()).settings.environment;
            SdkEnvironment stagingEnvironment = SdkEnvironment.STAGING;
        } catch (Exception e) {}

        this.sessionStore = (KycSessionStore) DocumentUploadController.component.sessionStoreProvider.get();
        this.analytics = (AnalyticsTracker) DocumentUploadController.component.analyticsProvider.get();
        this.uploadRequest = (UploadScheduler) DocumentUploadController.component.uploadSchedulerProvider.get();
        UploadLogger.init(context.getApplicationContext());
    }

    public static DialogStateHolder getDialogState() {
        return (DialogStateHolder) DocumentUploadController.component.dialogStateProvider.get();
    }

    public static AnalyticsTracker getAnalytics() {
        return (AnalyticsTracker) DocumentUploadController.component.analyticsProvider.get();
    }

    public static KycScope getScope() {
        return (KycScope) DocumentUploadController.component.scopeProvider.get();
    }

    public static KycSessionStore getSessionStore() {
        return (KycSessionStore) DocumentUploadController.component.sessionStoreProvider.get();
    }

    public static UploadConfig getConfig() {
        return (UploadConfig) DocumentUploadController.component.configProvider.get();
    }

    public static BrowserMenu getBrowserMenu() {
        return (BrowserMenu) DocumentUploadController.component.browserMenuProvider.get();
    }

    /**
     * fromAppLaunch only chooses the Source property: "AppLaunch" when true, "SubmitCTA" when
     * false.
     */
    public final void uploadDocuments(boolean fromAppLaunch) {
        // The session id is read outside the try, so the fallback coroutine gets the same id; a
        // failure here is not caught.
        String kycSessionId = this.sessionStore.getSession().getKycSessionId();
        try {
            UploadLogger.log("launching service", "UploadService");
            Pair[] pairs = new Pair[]{
                    new Pair<>("KYCSessionID", kycSessionId),
                    new Pair<>("Source", fromAppLaunch ? "AppLaunch" : "SubmitCTA")
            };
            // LinkedHashMap keeps the properties in KYCSessionID, Source order.
            Map properties = new LinkedHashMap<>(MapHelpers.mapCapacity(2));
            MapHelpers.putAll(properties, pairs);
            this.analytics.track("GP KYC Document Upload Registered", properties);
            // Registration happens before enqueueing, so it stays recorded even when enqueueing
            // fails and the fallback runs.
            this.sessionStore.registerUpload(kycSessionId);
            // ExistingWorkPolicy.REPLACE cancels any unfinished work under the same unique name
            // and queues this request in its place, so repeated calls leave a single upload job.
            WorkManagerUploadScheduler scheduler = (WorkManagerUploadScheduler) this.uploadRequest;
            UploadLogger.log(" work enqueued", "UploadService");
            ((WorkManager) scheduler.workManager.getValue()).enqueueUniqueWork("SubmitDocumentsWorkService", ExistingWorkPolicy.REPLACE, scheduler.workRequest);
        } catch (IllegalStateException error) {
            // Any IllegalStateException thrown between the first log and the enqueue lands here;
            // other exceptions propagate to the caller.
            String errorMessage = error.getMessage();
            UploadLogger.log("failed to launch service " + errorMessage, "UploadService");
            // The fallback runs in this controller's scope with the same session id and source
            // flag.
            CoroutineLaunch.launch(
                this,
                null,
                null,
                new UploadFallbackCoroutine(this, kycSessionId, fromAppLaunch, null),
                3
            );
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    public static UploadRequestSource getUploadRequest() {
        return (UploadRequestSource) DocumentUploadController.component.uploadRequestProvider.get();
    }
}
