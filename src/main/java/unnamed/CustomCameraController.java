/*
 * Sets up and configures a camera preview for identity image capture. The constructor stores the
 * injected configs and builds a CameraPreviewView. It then fixes the capture mode, reports an
 * analytics event and ends by calling configurePreview. configurePreview picks the image-quality
 * config by camera facing and derives the deep-learn and auto-capture flags from the controller's
 * mode state. It hands everything to the preview view, along with a callback bound to this
 * controller.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.FrameLayout;

import com.iab.digitalidentity.sdk.base.BaseActivity;
import com.iab.digitalidentity.sdk.core.model.CustomCameraCaptureMetaData;
import com.iab.digitalidentity.sdk.core.model.DSSDKConfig;
import com.iab.digitalidentity.sdk.core.model.GoPayPlusCameraConfig;
import com.iab.digitalidentity.sdk.core.model.KycImageCaptureDataModel;
import com.iab.digitalidentity.sdk.core.model.OjoExperimentConfig;
import com.iab.digitalidentity.sdk.core.model.UnifiedKycAuroraConfigs;
import com.iab.digitalidentity.sdk.core.model.UnifiedKycConfigs;
import com.iab.digitalidentity.sdk.customcamera.FRCameraActivity;
import com.iab.digitalidentity.sdk.model.GoPayPlusCapturedImageData;

public final class CustomCameraController implements CameraPreviewListener {
    public boolean isCapturing;
    public int totalFrameCount;
    public int detectedFrameCount;
    public boolean isImageCaptured;
    public int rejectedFrameCount;
    public CaptureResultListener resultListener;
    public int autoCaptureAttempts;
    public final BaseActivity activity;
    public final KycImageCaptureDataModel captureDataModel;
    private boolean deepLearnEnabled;
    public final BaseActivity cameraHost;
    private GoPayPlusCameraConfig cameraConfig;
    private OjoExperimentConfig experimentConfig;
    public final CaptureSession session;
    private UnifiedKycAuroraConfigs auroraConfigs;
    private UnifiedKycConfigs kycConfigs;
    public final WorkScope scope;
    private String screenName;
    private boolean mirrorPreview;
    private boolean showOverlay;
    private CaptureCallback captureCallback;
    public final PreviewSettings previewSettings;
    public final KycFlowData flowData;
    public final CameraPreviewView previewView;
    private CaptureMode requestedMode;
    public CaptureMode captureMode;
    /**
     * Starts at -1 in the constructor; the shown code assigns no other value.
     */
    public long captureTimestamp;
    public boolean previewPending;
    private LazyValue requestIdHolder;
    private CaptureAnalytics analytics;

    /**
     * The order matters: captureMode and requestIdHolder must be set before the analytics event
     * and configurePreview, because both read them. The preview is configured last, once every
     * field it reads has been assigned.
     */
    public CustomCameraController(BaseActivity activity, FrameLayout container, KycImageCaptureDataModel captureDataModel,
            boolean deepLearnEnabled, BaseActivity cameraHost, GoPayPlusCameraConfig cameraConfig,
            OjoExperimentConfig experimentConfig, CaptureSession session, UnifiedKycAuroraConfigs auroraConfigs,
            UnifiedKycConfigs kycConfigs, WorkScope scope, String screenName, FrameLayout overlayContainer,
            boolean mirrorPreview, boolean showOverlay, CaptureCallback captureCallback,
            PreviewSettings previewSettings, KycFlowData flowData, CaptureDialog dialog) {
        this.activity = activity;
        this.captureDataModel = captureDataModel;
        this.deepLearnEnabled = deepLearnEnabled;
        this.cameraHost = cameraHost;
        this.cameraConfig = cameraConfig;
        this.experimentConfig = experimentConfig;
        this.session = session;
        this.auroraConfigs = auroraConfigs;
        this.kycConfigs = kycConfigs;
        this.scope = scope;
        this.screenName = screenName;
        this.mirrorPreview = mirrorPreview;
        this.showOverlay = showOverlay;
        this.captureCallback = captureCallback;
        this.previewSettings = previewSettings;
        this.flowData = flowData;
        this.previewView = new CameraPreviewView(activity, container, overlayContainer, dialog);
        // Fixed to auto-capture here and not reassigned in the shown code, so
        // shouldEnableAutoCapture in practice follows deepLearnEnabled alone.
        this.requestedMode = CaptureMode.DEEP_LEARN_AUTO_CAPTURE;
        this.captureMode = resolveCaptureMode();
        this.captureTimestamp = -1L;
        this.previewPending = true;
        RequestIdInitializer initializer = new RequestIdInitializer(this);
        this.requestIdHolder = (LazyValue) new SyncLazyValue<>(initializer, null, 2, null);
        // Assumes the injected flow data is a KycFlowDataImpl; any other implementation throws
        // ClassCastException here, during construction.
        KycFlowDataImpl flowDataImpl = (KycFlowDataImpl) flowData;
        String flowId = flowDataImpl.getFlowId();
        String packageName = flowDataImpl.context.getPackageName();
        // A null package name is replaced with an empty string, so analytics always receives a
        // non-null value.
        String appPackage = packageName == null ? "" : packageName;
        String requestId = (String) this.requestIdHolder.getValue();
        String modeName = CaptureModeNames.nameOf(this.captureMode);
        String variantName = cameraConfig.getVariantName();
        this.analytics = new CaptureAnalytics(activity, flowId, appPackage, requestId, variantName, modeName);
        // Reported once per controller, before the preview is configured.
        this.analytics.report();
        // The first configuration passes an empty label.
        configurePreview("");
    }

    /**
     * Logs the flag on every call and returns the constructor-supplied value unchanged.
     */
    public final boolean shouldEnableDeepLearnCamera() {
        KycLogger logger;
        logger = KycLogger.instance;
        KycLogger.debug("shouldEnableDeepLearnCamera: " + this.deepLearnEnabled, "CustomCameraController");
        return this.deepLearnEnabled;
    }

    /**
     * True only when both conditions hold. For example, with deepLearnEnabled = true and
     * requestedMode = DEEP_LEARN_AUTO_CAPTURE it returns true; with deepLearnEnabled = false it
     * returns false whatever the mode. The deep-learn check runs twice, once for the log line and
     * once for the result, so it logs twice per call.
     */
    public final boolean shouldEnableAutoCapture() {
        KycLogger logger = KycLogger.instance;
        boolean deepLearn = shouldEnableDeepLearnCamera();
        CaptureMode mode = this.requestedMode;
        KycLogger.debug(new StringBuilder("shouldEnableAutoCapture: ").append(deepLearn).append(", ")
                .append(mode).toString(), "CustomCameraController");
        return shouldEnableDeepLearnCamera() && this.requestedMode == CaptureMode.DEEP_LEARN_AUTO_CAPTURE;
    }

    /**
     * Can be called again after construction with a different label. Each call re-reads the
     * current config fields and captureMode.
     */
    public final void configurePreview(String label) {
        // Camera facing 0 selects the first image-quality config set; any other facing value
        // selects the selfie configs.
        DSSDKConfig config = this.captureDataModel.getCameraFacing() == 0
                ? this.cameraConfig.getImageQualityConfig().getKtpConfigs()
                : this.cameraConfig.getImageQualityConfig().getSelfieConfigs();
        this.cameraConfig.getDataCapture().getFrameRate();
        CameraPreviewView view = this.previewView;
        int cameraFacing = this.captureDataModel.getCameraFacing();
        GoPayPlusCameraConfig cameraConfig = this.cameraConfig;
        OjoExperimentConfig experimentConfig = this.experimentConfig;
        CaptureMode captureMode = this.captureMode;
        // Both deep-learn variants count as deep-learn mode; every other capture mode gives false.
        boolean deepLearnMode = captureMode == CaptureMode.DEEP_LEARN
                || captureMode == CaptureMode.DEEP_LEARN_AUTO_CAPTURE;
        int edWindow = cameraConfig.getEdWindow();
        String requestId = (String) this.requestIdHolder.getValue();
        // Auto-capture is offered only for the SELFIE preview type, and other preview types always
        // get false. The session supplies the flow for the model's source and onboarding partner.
        // PreviewConfiguredCallback receives this controller so it can act on the configured
        // preview.
        view.configure(cameraFacing, config, experimentConfig,
                this.captureDataModel.getPreviewType() == PreviewType.SELFIE
                ? shouldEnableAutoCapture() : false, cameraConfig, edWindow, deepLearnMode,
                resolveCaptureMode(), this.auroraConfigs, this.kycConfigs, label,
                this.session.flowFor(this.captureDataModel.getSource(), this.captureDataModel.getOnboardingPartner()),
                new PreviewConfiguredCallback(this));
    }

    public final void setupPreviewPlaceholder() {
    }
}
