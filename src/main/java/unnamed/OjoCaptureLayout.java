/*
 * Hosts the camera capture screen for identity checks. configure stores the configs and, when
 * auto-capture is on, queues an Ojo session setup on one background thread. setupView then
 * inflates the camera layout, builds an OjoView from those stored configs and starts it. The
 * background init and the main thread share pendingCount and resumeRequested: configure raises the
 * count, each finished init posts back to the main thread to lower it, and detection on the
 * OjoView resumes only when the count reaches zero while a resume was requested. destroyOjo
 * detaches and drops the session.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.obvaria.ojosdk.Ojo;
import com.iab.digitalidentity.sdk.core.model.BestFrameConfig;
import com.iab.digitalidentity.sdk.core.model.DSSDKConfig;
import com.iab.digitalidentity.sdk.core.model.DataCaptureInputData;
import com.iab.digitalidentity.sdk.core.model.GoPayPlusCameraConfig;
import com.iab.digitalidentity.sdk.core.model.OjoExperimentConfig;
import com.iab.digitalidentity.sdk.core.model.UnifiedKycAuroraConfigs;
import com.iab.digitalidentity.sdk.core.model.UnifiedKycConfigs;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

import camera.CameraViewHolder;

public final class OjoCaptureLayout extends FrameLayout {

    /**
     * Host view that setupView empties and then fills with this layout, so whatever it held before
     * is removed.
     */
    public final FrameLayout container;
    /**
     * May be null; setupView then falls back to the overlay container found in the inflated
     * layout.
     */
    private FrameLayout overlayContainer;
    private DSSDKConfig dssdkConfig;
    private GoPayPlusCameraConfig cameraConfig;
    private OjoExperimentConfig experimentConfig;
    private UnifiedKycAuroraConfigs kycConfig;
    private SessionExtras sessionExtras;
    private boolean experimentEnabled;
    private PreviewDialog previewDialog;

    // Ojo init runs on a background thread; detection resumes once pending inits finish.
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Posts init results back to the main looper, so pendingCount is decremented and OjoView flags
     * are changed on the main thread rather than on the executor thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public DataCaptureInputData inputData;
    public int pendingCount;
    /**
     * Set from outside; consumed and reset by onInitFinished once no background init is pending.
     */
    public boolean resumeRequested;
    public OjoView ojoView;

    /**
     * Volatile because initOjo writes it on the executor thread while other threads may read it.
     */
    private volatile OjoSession ojoSession;

    public OjoCaptureLayout(AppCompatActivity activity,
            FrameLayout container,
            FrameLayout overlayContainer, PreviewDialog dialog) {
        super(activity);
        this.container = container;
        this.overlayContainer = overlayContainer;
        this.previewDialog = dialog;
        // Default configs kept until configure replaces them; setupView uses these if configure
        // was never called.
        this.dssdkConfig = new DSSDKConfig(0.0f, 0.0f, 0.0f, 0, null, null, 63, null);
        this.experimentConfig = new OjoExperimentConfig(false, null, null, null, 15, null);
        this.kycConfig = new UnifiedKycAuroraConfigs(false, false, false, false, false, null, 63, null);
    }

    public final void configure(int authMode, DSSDKConfig dssdkConfig,
            OjoExperimentConfig experimentConfig, boolean experimentEnabled,
            GoPayPlusCameraConfig cameraConfig, int modelType,
            boolean autoCaptureEnabled, CredentialMode credentialMode,
            UnifiedKycAuroraConfigs kycConfig, UnifiedKycConfigs kycConfiguration,
            String tenant, DataCaptureInputData inputData,
            ResumeCallback onInitComplete) {
        this.dssdkConfig = dssdkConfig;
        this.cameraConfig = cameraConfig;
        this.experimentConfig = experimentConfig;
        this.kycConfig = kycConfig;
        this.experimentEnabled = experimentEnabled;
        this.inputData = inputData;
        // authMode 1 selects SELFIE, and any other value, including 0, selects KTPDVN.
        AuthType authType = authMode == 1 ? AuthType.SELFIE : AuthType.KTPDVN;
        if (autoCaptureEnabled) {
            // Incremented before the task is queued, so the count already includes this init when
            // its finish is posted. Two auto-capture configure calls give 2, and detection waits
            // for both to finish.
            pendingCount++;
            EXECUTOR.execute(() -> initOjo(this, inputData, authType, dssdkConfig, experimentConfig,
                    modelType, experimentEnabled, credentialMode, kycConfig, kycConfiguration,
                    tenant, onInitComplete));
        }
    }

    /**
     * Runs on EXECUTOR. Because that executor has a single thread, successive inits run one after
     * another rather than overlapping.
     */
    public static final void initOjo(OjoCaptureLayout owner,
            DataCaptureInputData inputData, AuthType authType,
            DSSDKConfig dssdkConfig, OjoExperimentConfig experimentConfig,
            int selectedBestFrame, boolean experimentEnabled,
            CredentialMode credentialMode, UnifiedKycAuroraConfigs kycConfig,
            UnifiedKycConfigs kycConfiguration, String tenant,
            Function0 onInitComplete) {
        try {
            OjoSession currentSession = owner.ojoSession;
            String resolvedText = null;
            if (currentSession != null && currentSession.callback != null) {
                // Detaches the callback of the session being replaced so it no longer receives
                // events.
                currentSession.callback = null;
            }
            Context context = owner.getContext();
            String capturePrefix;
            if (inputData != null) {
                capturePrefix = inputData.getDirectoryName();
            } else {
                capturePrefix = null;
            }
            // With no input data or no directory name, the session gets a null path; otherwise the
            // path is the context's prefix with the directory name appended.
            if (capturePrefix != null) {
                String prefix = DirectoryHelper.getPrefix(owner.getContext());
                StringBuilder sb = new StringBuilder();
                sb.append(prefix);
                sb.append(capturePrefix);
                resolvedText = sb.toString();
            }
            IdentityCredential identityCredential = IdentityCredential.DEFAULT;
            owner.ojoSession = new OjoSession(context, authType, dssdkConfig, experimentConfig, selectedBestFrame, resolvedText, experimentEnabled, credentialMode, kycConfig, kycConfiguration, tenant);
        } catch (Throwable t) {
            try {
                Logger logger = Logger.INSTANCE;
                Logger.log("Ojo background init failed: " + t.getMessage());
            } finally {
                // Posted in a finally block so the finish still reaches the main thread even if
                // logging throws. This keeps pendingCount from staying above zero after a failed
                // init.
                mainHandler.post(() -> onInitFinished(owner, onInitComplete));
            }
            return;
        }
        // The success path posts the same finish as the failure path, so every queued init lowers
        // the count exactly once.
        mainHandler.post(() -> onInitFinished(owner, onInitComplete));
    }

    public static final void onInitFinished(OjoCaptureLayout owner,
            Function0 onInitComplete) {
        int count = owner.pendingCount;
        // Guard keeps the count at zero or above. A finish arriving with nothing pending leaves it
        // at 0 instead of -1.
        if (count > 0) {
            count--;
            owner.pendingCount = count;
        }
        // Invoked on every finish, whether the init succeeded or failed and whether or not other
        // inits are still pending.
        onInitComplete.invoke();
        // Resume detection only after every pending background init has finished.
        if (owner.pendingCount == 0 && owner.resumeRequested) {
            // Reset before touching the view so a later finish does not resume again without a new
            // request.
            owner.resumeRequested = false;
            OjoView view = owner.ojoView;
            if (view != null) {
                view.detectionPaused = false;
                view.detectionStopped = false;
                view.log("resumeDetection() ");
            }
        }
    }

    /**
     * Failures are logged and swallowed, so callers are not affected by an exception during
     * teardown.
     */
    public static final void destroyOjo(OjoCaptureLayout owner) {
        try {
            OjoSession currentSession = owner.ojoSession;
            if (currentSession != null && currentSession.callback != null) {
                currentSession.callback = null;
            }
            // Cleared after detaching the callback, so a later initOjo finds no session to detach.
            owner.ojoSession = null;
            Ojo.Companion.di();
        } catch (Throwable t) {
            Logger logger = Logger.INSTANCE;
            Logger.log("Ojo destroy failed: " + t.getMessage());
        }
    }


    public final void setOverlayVisible(boolean visible) {
        OjoView ojoView = this.ojoView;
        if (ojoView != null) {
            if (visible) {
                // Each call with true creates a new overlay and adds it to the OjoView's
                // container.
                OverlayView overlayView = new OverlayView(ojoView.context);
                ojoView.overlay = overlayView;
                ojoView.container.addView(overlayView);
                if (ojoView.overlay != null) {
                    CameraViewHolder cameraViewHolder = ojoView.cameraViewHolder;
                    DSSDKConfig config = ojoView.dssdkConfig;
                    OjoExperimentConfig experimentConfig = ojoView.experimentConfig;
                    return;
                }
            } else {
                // Hiding clears the reference and removes every child of the OjoView's container,
                // not only the overlay.
                ojoView.overlay = null;
                ojoView.container.removeAllViews();
            }
        }
    }

    public final void setupView(CredentialMode initialMode, int authMode, boolean evidenceEnabled,
            SessionExtras sessionExtras, UiConfig uiConfig, String tenant,
            boolean shouldResume, boolean isRetake, TaskExecutor taskExecutor) {
        // Throws only when the device reports neither a back nor a front camera.
        if (!getContext().getPackageManager().hasSystemFeature("android.hardware.camera")
                && !getContext().getPackageManager().hasSystemFeature("android.hardware.camera.front")) {
            Logger logger = Logger.INSTANCE;
            Logger.log("No camera on this device!!");
            throw new IllegalStateException("No camera on this device!!");
        }
        // With a non-null root, View.inflate attaches the layout to this view and returns this
        // view, so rootView is this layout itself.
        View rootView = View.inflate(getContext(), 2131558483, this);
        CameraViewHolder cameraViewHolder = (CameraViewHolder) rootView.findViewById(2131361905);
        FrameLayout overlayContainer = this.overlayContainer;
        if (overlayContainer == null) {
            overlayContainer = (FrameLayout) rootView.findViewById(2131363152);
        }
        this.container.removeAllViews();
        // Adding a view that already has a parent throws in Android, so this layout must not be
        // attached elsewhere when setupView runs.
        this.container.addView(rootView);
        this.sessionExtras = sessionExtras;
        boolean isAutoCapture = initialMode == CredentialMode.DEEP_LEARN
                || initialMode == CredentialMode.DEEP_LEARN_AUTO_CAPTURE;
        Activity activity = (Activity) getContext();
        BiometricViewModel viewModel = new BiometricViewModel();
        SessionExtras extras = this.sessionExtras;
        SessionExtras finalExtras = extras != null ? extras : null;
        DSSDKConfig config = this.dssdkConfig;
        OjoExperimentConfig experimentConfig = this.experimentConfig;
        boolean experimentEnabled = this.experimentEnabled;
        UnifiedKycAuroraConfigs kycConfig = this.kycConfig;
        GoPayPlusCameraConfig cameraConfig = this.cameraConfig;
        BestFrameConfig bestFrameConfig = cameraConfig != null ? cameraConfig.getBestFrameConfig() : null;
        // Used when configure was never called (cameraConfig is null) or the camera config has no
        // best-frame config.
        if (bestFrameConfig == null) {
            bestFrameConfig = new BestFrameConfig(0, false, 0, 7, null);
        }
        DataCaptureInputData inputData = this.inputData;
        PreviewDialog previewDialog = this.previewDialog;
        OjoView view = new OjoView(activity, cameraViewHolder, overlayContainer,
                finalExtras, config, isAutoCapture, evidenceEnabled, experimentConfig, kycConfig,
                viewModel, taskExecutor, uiConfig, tenant, experimentEnabled, initialMode,
                bestFrameConfig, inputData, shouldResume, isRetake, previewDialog);
        // Stored before start so setOverlayVisible and onInitFinished can reach the view.
        this.ojoView = view;
        view.start(authMode);
    }
}
