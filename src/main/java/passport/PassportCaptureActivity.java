/*
 * Hosts a camera screen that captures either a passport or a selfie holding a passport, and hands
 * the captured image back to whoever started it. onCreate injects dependencies, copies the
 * launching intent's capture data into a lazily built view model, and creates a
 * CameraCaptureController that owns the preview. onResume starts the camera once the CAMERA
 * permission is granted, retrying one time after a second. A capture returns the image and timing
 * metadata with RESULT_OK, while a flow exit returns code -8 with error details. Lifecycle and
 * user events go to the view model's event tracker, and the activity finishes whenever it is
 * paused.
 */
package passport;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.obvaria.ojosdk.Ojo;
import com.iab.digitalidentity.sdk.base.KycCaptureActivity;
import com.iab.digitalidentity.sdk.core.analytics.model.ImageCapturedTrackerData;
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData;
import com.iab.digitalidentity.sdk.core.model.CustomCameraCaptureMetaData;
import com.iab.digitalidentity.sdk.core.model.GoPayPlusCameraConfig;
import com.iab.digitalidentity.sdk.core.model.KycImageCaptureDataModel;
import com.iab.digitalidentity.sdk.core.model.OjoExperimentConfig;
import com.iab.digitalidentity.sdk.core.model.UnifiedKycAuroraConfigs;
import com.iab.digitalidentity.sdk.core.model.UnifiedKycConfigs;
import com.iab.digitalidentity.sdk.model.LanmeMexImagePreviewMetaData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.AuroraConfigsInitializer;
import unnamed.CameraCaptureController;
import unnamed.CaptureClickAction;
import unnamed.CaptureEventTracker;
import unnamed.CaptureLogger;
import unnamed.CaptureMode;
import unnamed.CapturePrompt;
import unnamed.CaptureSession;
import unnamed.CaptureViewModel;
import unnamed.CaptureViewModelInitializer;
import unnamed.DebouncedClickListener;
import unnamed.DebugClickListener;
import unnamed.DetectionFrame;
import unnamed.KycUtils;
import unnamed.DispatcherProvider;
import unnamed.EventTracker;
import unnamed.FallbackMenuDialog;
import unnamed.FingerprintDialogDismissReason;
import unnamed.InsetsSpacingListener;
import unnamed.KycCoreSdk;
import unnamed.KycCoreSdkInjector;
import unnamed.KycDependencies;
import unnamed.KycDocumentType;
import unnamed.KycInjector;
import unnamed.LazyValue;
import unnamed.NavigationClickListener;
import unnamed.OjoExperimentConfigInitializer;
import unnamed.Outcome;
import unnamed.PassportCaptureBinding;
import unnamed.PreviewOptions;
import unnamed.StartCameraTask;
import unnamed.SessionHelper;
import unnamed.SynchronizedLazyValue;
import unnamed.TaskLauncher;
import unnamed.TaskScopes;
import unnamed.ThemeManager;
import unnamed.ViewModelFactory;
import unnamed.setConfirmingDeviceCredential;

import kotlinx.coroutines.CoroutineScope;

public final class PassportCaptureActivity extends KycCaptureActivity {
    public static final int STABLE = 0;
    public ViewModelFactory captureSessionCallback;
    private PassportCaptureBinding binding;
    private CaptureOverlayView overlayView;
    /**
     * Each SynchronizedLazyValue builds its value on the first getValue call and returns that same
     * instance afterwards, so every read of these fields shares one object per activity.
     */
    private LazyValue auroraConfigs = new SynchronizedLazyValue(new AuroraConfigsInitializer(this), null);
    public final LazyValue ojoExperimentConfig = new SynchronizedLazyValue(new OjoExperimentConfigInitializer(this), null);
    public final LazyValue viewModel = new SynchronizedLazyValue(new CaptureViewModelInitializer(this), null);

    /**
     * Reports the same cancellation event as onBackPressed but calls finish directly instead of
     * going through the back-press handling; the toolbar's NavigationClickListener is given this
     * activity.
     */
    public static final void handleNavigationBack(PassportCaptureActivity activity) {
        CaptureViewModel model = (CaptureViewModel) activity.viewModel.getValue();
        EventTracker tracker = (EventTracker) model.eventTracker.getValue();
        String source = model.imageCaptureData.getSource();
        CaptureEventTracker.trackCaptureCancelled(tracker, "Normal", "Camera", model.imageCaptureData.getPreviewType(), source, (String) null, (CaptureMode) null, (String) null, (String) null, (CustomCameraCaptureMetaData) null, (Long) null, (Integer) null, (String) null, (String) null, 8176);
        activity.finish();
    }

    @Override
    public final UnifiedKycAuroraConfigs getAuroraConfigs() {
        return (UnifiedKycAuroraConfigs) this.auroraConfigs.getValue();
    }

    @Override
    public final void onCameraOpened() {
        // Reports that the camera opened in CUSTOM_FRAME mode, together with the device's
        // available and total memory in megabytes, tagged with the capture source and preview type
        // from the intent data.
        CaptureViewModel model = (CaptureViewModel) this.viewModel.getValue();
        long availableMemory = KycUtils.availableMemoryMb(this);
        long totalMemory = KycUtils.totalMemoryMb(this);
        EventTracker tracker = (EventTracker) model.eventTracker.getValue();
        String source = model.imageCaptureData.getSource();
        CaptureEventTracker.trackCameraOpened(tracker, source, CaptureMode.CUSTOM_FRAME, model.imageCaptureData.getPreviewType(), false, null, availableMemory, totalMemory, null, null, 400);
    }

    @Override
    public final void onCaptureModeSelected(CaptureMode captureMode) {
        // The mode passed in is not used; the event always records CUSTOM_FRAME, alongside the
        // current memory figures.
        CaptureViewModel model = (CaptureViewModel) this.viewModel.getValue();
        long availableMemory = KycUtils.availableMemoryMb(this);
        long totalMemory = KycUtils.totalMemoryMb(this);
        EventTracker tracker = (EventTracker) model.eventTracker.getValue();
        String source = model.imageCaptureData.getSource();
        CaptureEventTracker.trackCaptureModeSelected(tracker, "Normal", source, CaptureMode.CUSTOM_FRAME, model.imageCaptureData.getPreviewType(), false, null, availableMemory, totalMemory, null, null, null, 1824);
    }

    @Override
    public final void onBackPressed() {
        // Logs a "Normal" cancellation from the "Camera" screen before the default back handling
        // closes the activity.
        CaptureViewModel model = (CaptureViewModel) this.viewModel.getValue();
        EventTracker tracker = (EventTracker) model.eventTracker.getValue();
        String source = model.imageCaptureData.getSource();
        CaptureEventTracker.trackCaptureCancelled(tracker, "Normal", "Camera", model.imageCaptureData.getPreviewType(), source, (String) null, (CaptureMode) null, (String) null, (String) null, (CustomCameraCaptureMetaData) null, (Long) null, (Integer) null, (String) null, (String) null, 8176);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate. If no dependencies are registered, the theme, SDK,
        // configs and captureSessionCallback are left as they were, so captureSessionCallback
        // stays null.
        KycDependencies component = KycInjector.dependencies;
        if (component != null) {
            themeManager = new ThemeManager(component.themeConfig);
            KycCoreSdkInjector.injectKycCoreSdk(this, (KycCoreSdk) component.kycCoreSdkProvider.get());
            unifiedJagoKycConfigs = component.unifiedKycConfigs;
            component.lanmeMexDialogsProvider.get();
            this.captureSessionCallback = component.viewModelFactory();
        }
        super.onCreate(bundle);
        this.binding = PassportCaptureBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        // Everything below runs only when isKycAvailable returns true; otherwise the layout is
        // shown but no camera, toolbar or buttons are set up.
        if (isKycAvailable()) {
            ConstraintLayout root = this.binding.root;
            Space topSpace = this.binding.topSpace;
            Space bottomSpace = this.binding.bottomSpace;
            // The insets listener is given the top and bottom Space views, and requestApplyInsets
            // asks for the insets to be dispatched so the listener runs without waiting for a
            // later change.
            ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsSpacingListener(topSpace, bottomSpace));
            ViewCompat.requestApplyInsets(root);
            ((CaptureViewModel) this.viewModel.getValue()).imageCaptureData = (KycImageCaptureDataModel) getIntent().getParcelableExtra("image_capture_data");
            Toolbar toolbar = this.binding.toolbar;
            setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayShowTitleEnabled(false);
                supportActionBar.setHomeAsUpIndicator(2131230974);
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
            FrameLayout previewContainer = this.binding.previewContainer;
            KycImageCaptureDataModel captureData = ((CaptureViewModel) this.viewModel.getValue()).imageCaptureData;
            GoPayPlusCameraConfig cameraConfig = (GoPayPlusCameraConfig) this.cameraConfig.getValue();
            OjoExperimentConfig experimentConfig = (OjoExperimentConfig) this.ojoExperimentConfig.getValue();
            CaptureSession timingTracker = getCaptureSession();
            // The controller gets its own coroutine scope on the IO dispatcher, separate from the
            // main-dispatcher scopes that onResume uses to start the camera.
            CoroutineScope scope = TaskScopes.create(DispatcherProvider.io());
            String imageFilePath = ((CaptureViewModel) this.viewModel.getValue()).imageCaptureData.getImageFilePath();
            UnifiedKycAuroraConfigs aurora = (UnifiedKycAuroraConfigs) this.auroraConfigs.getValue();
            UnifiedKycConfigs kycConfigs = (UnifiedKycConfigs) overlayConfig.getValue();
            FrameLayout overlayContainer = this.binding.overlayContainer;
            PreviewOptions previewOptions = new PreviewOptions();
            SessionHelper resultHandler = getSessionHelper();
            FallbackMenuDialog errorHandler = getFallbackMenuDialog();
            // The controller is handed this activity twice, once as its context and once as its
            // callback target, which is how the on... methods below receive camera events.
            cameraController = new CameraCaptureController(this, previewContainer, captureData, false, this, cameraConfig, experimentConfig, timingTracker,
                    aurora, kycConfigs, scope, imageFilePath, overlayContainer, false, false, null, previewOptions, resultHandler, errorHandler);
            KycDocumentType previewType = ((CaptureViewModel) this.viewModel.getValue()).imageCaptureData.getPreviewType();
            // Only PASSPORT and SELFIE_PASSPORT are handled on this screen. Any other preview type
            // is logged, for example "Preview Type is X in Passport", and the activity finishes,
            // although the button setup below still runs.
            switch (previewType) {
                case PASSPORT:
                    this.binding.titleText.setText(getString(2131886351));
                    this.binding.descriptionText.setText(getString(2131886338));
                    break;
                case SELFIE_PASSPORT:
                    this.binding.titleText.setText(getString(2131886340));
                    this.binding.descriptionText.setText(getString(2131886341));
                    // Visibility 0 is View.VISIBLE, so the selfie hint appears only for the
                    // selfie-with-passport flow.
                    this.binding.selfieHint.setVisibility(0);
                    break;
                default: {
                    CaptureViewModel model = (CaptureViewModel) this.viewModel.getValue();
                    KycDocumentType currentType = ((CaptureViewModel) this.viewModel.getValue()).imageCaptureData.getPreviewType();
                    model.log(new StringBuilder("Preview Type is ").append(currentType).append(" in Passport").toString());
                    finish();
                    break;
                }
            }
            View captureButton = this.binding.captureButton;
            // The capture action is wrapped in a debouncing listener.
            captureButton.setOnClickListener(new DebouncedClickListener(new CaptureClickAction(this)));
            View debugButton = this.binding.debugButton;
            // The debug button is VISIBLE (0) only when the camera config enables debug mode;
            // otherwise it is GONE (8).
            debugButton.setVisibility(((GoPayPlusCameraConfig) this.cameraConfig.getValue()).isDebugModeEnabled() ? 0 : 8);
            debugButton.setOnClickListener(new DebugClickListener(this));
            applyAllowedKeys();
        }
    }

    @Override
    public final void onPause() {
        // The camera is released and the session cleared on every pause, then the activity
        // finishes, so leaving the screen ends the capture instead of resuming it later.
        super.onPause();
        CaptureLogger.log("V2 paused");
        cameraController.release();
        getCaptureSession().clear();
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A result of 0 is PackageManager.PERMISSION_GRANTED. In that case the camera is started
        // on a main-dispatcher scope and the delayed retry is skipped.
        if (KycUtils.checkPermission(this, "android.permission.CAMERA") == 0) {
            TaskLauncher.launch(TaskScopes.create(DispatcherProvider.main()), new StartCameraTask(this, null));
            return;
        }
        // Check the camera permission again after a short delay
        new Handler(Looper.getMainLooper()).postDelayed(() -> retryCameraStart(this), 1000L);
    }

    @Override
    public final void onFlowExit(FingerprintDialogDismissReason flowType, String errorCode, String errorMessage, boolean isError, boolean dismissOverlay) {
        ((CaptureViewModel) this.viewModel.getValue()).log(errorMessage);
        // When dismissOverlay is true, only the overlay added by showOverlay is removed and the
        // activity stays open with no result set.
        if (dismissOverlay) {
            ((ViewGroup) findViewById(android.R.id.content)).removeView(this.overlayView);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("extra_flow_data", new DigitalIdentityExtraData(flowType, errorCode, errorMessage));
        // Any other exit finishes with result code -8, and the flow type, error code and message
        // are packed into "extra_flow_data" for the caller.
        setResult(-8, intent);
        finish();
    }

    @Override
    public final void onImageCaptured(String captureSource, long captureStartedAt, long captureEndedAt, String captureDetails) {
        CaptureLogger.log("On image captured");
        CaptureViewModel model = (CaptureViewModel) this.viewModel.getValue();
        CaptureSession timingTracker = (CaptureSession) model.timingTracker.getValue();
        // The capture time is stamped and a timing session is started, keyed by the preview type's
        // name and the image path; getElapsedTime below reads from this same session.
        timingTracker.setCaptureTime(System.currentTimeMillis());
        KycImageCaptureDataModel captureData = model.imageCaptureData;
        timingTracker.startSession(captureData.getPreviewType().name(), captureData.getImageFilePath());
        CaptureLogger.log("On image captured: Bitmap decoded");
        Object outcome;
        // Building the result is wrapped so that any exception is turned into an Outcome failure
        // rather than propagating out of the callback.
        try {
            CaptureLogger.log("finishActivityAndSendResultBack V2");
            // The capture button is hidden (GONE) and the camera released before the result is
            // built, so a second capture cannot be started.
            this.binding.captureButton.setVisibility(8);
            cameraController.release();
            Intent intent = new Intent();
            CaptureViewModel currentModel = (CaptureViewModel) this.viewModel.getValue();
            setConfirmingDeviceCredential captureMode = setConfirmingDeviceCredential.CUSTOM_FRAME;
            KycDocumentType previewType = currentModel.imageCaptureData.getPreviewType();
            long elapsedTime = ((CaptureSession) currentModel.timingTracker.getValue()).getElapsedTime();
            // The tracker data records a manual capture in custom-frame mode, with -1 and "NA"
            // filling the fields that have no value here, plus the elapsed time and the source
            // passed in.
            intent.putExtra("CAPTURED_IMAGE_TRACKER_DATA",
                    new ImageCapturedTrackerData("Normal", captureMode, previewType, "Manual", null, null,
                    Integer.valueOf(-1), Long.valueOf(elapsedTime), "NA", captureSource, "", ""));
            intent.putExtra("CAPTURED_IMAGE_DATA", cameraController.getCapturedImage());
            // Elapsed time is read again here, so the preview metadata can hold a slightly later
            // value than the tracker data above.
            long previewElapsedTime = ((CaptureSession) ((CaptureViewModel) this.viewModel.getValue()).timingTracker
                    .getValue()).getElapsedTime();
            intent.putExtra("CAPTURED_IMAGE_PREVIEW_METADATA",
                    new LanmeMexImagePreviewMetaData(captureMode, "Manual", null, null, Long.valueOf(previewElapsedTime),
                    Integer.valueOf(-1), "NA"));
            CaptureLogger.log("finishing V2");
            // Result code -1 is RESULT_OK; the caller receives the image together with both
            // metadata extras.
            setResult(-1, intent);
            finish();
            outcome = Outcome.of(Unit.INSTANCE);
        } catch (Throwable th) {
            outcome = Outcome.of(new Outcome.Failure(th));
        }
        // On failure the error is only logged and its stack trace printed; the activity is left
        // open with no result set.
        Throwable error = Outcome.errorOf(outcome);
        if (error != null) {
            String message = error.getMessage();
            CaptureLogger.log(new StringBuilder("issue in capture ").append(message).toString());
            error.printStackTrace();
        }
    }

    /**
     * Second and final permission check, run one second after onResume. If the permission is still
     * missing, a short toast is shown, the refusal is logged and the activity finishes without a
     * result.
     */
    public static final void retryCameraStart(PassportCaptureActivity activity) {
        if (KycUtils.checkPermission(activity, "android.permission.CAMERA") == 0) {
            TaskLauncher.launch(TaskScopes.create(DispatcherProvider.main()), new StartCameraTask(activity, null));
            return;
        }
        String string = activity.getString(2131886637);
        Toast.makeText(activity.getApplicationContext(), string, 0).show();
        ((CaptureViewModel) activity.viewModel.getValue()).log("Camera permission not granted for passport");
        activity.finish();
    }

    /**
     * Detection can be toggled only in the two DEEP_LEARN modes; in any other mode the call does
     * nothing.
     */
    public static final void toggleDetection(PassportCaptureActivity activity) {
        CameraCaptureController controller = activity.cameraController;
        CaptureMode captureMode = controller.captureMode;
        if (captureMode != CaptureMode.DEEP_LEARN && captureMode != CaptureMode.DEEP_LEARN_AUTO_CAPTURE) {
            return;
        }
        // The XOR assignment flips the controller's flag, and the new value is passed to the frame
        // analyzer so the two stay in step.
        boolean enabled = controller.detectionEnabled ^= true;
        controller.frameAnalyzer.setEnabled(enabled);
    }

    public static final void showOverlay(PassportCaptureActivity activity) {
        // A new overlay replaces the reference held in overlayView, which is the view that
        // onFlowExit removes when it dismisses the overlay.
        activity.overlayView = new CaptureOverlayView(activity);
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        viewGroup.addView(activity.overlayView);
    }

    @Override
    public final void requestOverlay() {
        ((ViewGroup) findViewById(android.R.id.content)).post(() -> showOverlay(this));
    }

    @Override
    public final void onPreviewCancelled() {
    }

    @Override
    public final void onPromptDismissed(CapturePrompt prompt, String key) {
    }

    @Override
    public final void onPromptShown(CapturePrompt prompt, String key, Function0 action) {
    }

    @Override
    public final void onPreviewSizeChanged(int width, int height) {
    }

    @Override
    public final void onCaptureMessage(String message) {
    }

    @Override
    public final void onCaptureError() {
    }

    @Override
    public final void onDetectionResult(DetectionFrame frame, Ojo.DetectionResult detectionResult) {
    }

    @Override
    public final void onCaptureEvent(String event, String source, String detail) {
    }
}
