/*
 * Runs a single image capture, of a passport or a selfie, chosen by an ImageCaptureConfig read
 * from the launching intent. If that config is missing, onCreate posts an error result to the
 * shared CaptureResultLiveData and finishes. Otherwise it sets up the camera permission helper. On
 * a fresh start it also creates a temp file path, records environment details in the session store
 * and requests the permission. launchCapture either starts the passport screen through the result
 * launcher, passing a data model from buildDataModel, or starts selfie capture with its own
 * callbacks. The image path and the permission code survive recreation through the saved instance
 * state.
 */
package a;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData;
import com.iab.digitalidentity.sdk.core.model.KycImageCaptureDataModel;
import com.iab.digitalidentity.sdk.core.model.PelteViaFlow;
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity;
import com.iab.digitalidentity.sdk.model.ImageCaptureConfig;

import java.io.Serializable;

import kotlin.NoWhenBranchMatchedException;

import unnamed.AppInfo;
import unnamed.AppInfoFactory;
import unnamed.AppInfoOptions;
import unnamed.CameraPermissionHelper;
import unnamed.CaptureResultLiveData;
import unnamed.CaptureFileUtils;
import unnamed.DeviceInfo;
import unnamed.DeviceInfoReader;
import unnamed.EnvironmentInfo;
import unnamed.ImageCaptureResultCallback;
import unnamed.ImageCaptureViewModel;
import unnamed.KycCoreSdk;
import unnamed.KycDependencies;
import unnamed.KycDocumentType;
import unnamed.KycInjector;
import unnamed.LanmeMexDialogs;
import unnamed.FingerprintDialogDismissReason;
import unnamed.ImageCaptureResult;
import unnamed.PermissionDeniedCallback;
import unnamed.PermissionGrantedCallback;
import unnamed.PermissionRationaleCallback;
import unnamed.PelteViaLauncher;
import unnamed.RuntimeInfo;
import unnamed.RuntimeInfoReader;
import unnamed.SelfieCaptureCallback;
import unnamed.SelfieCaptureFailureCallback;
import unnamed.SessionInfo;
import unnamed.SessionStore;
import unnamed.ThemeManager;

public final class ImageCaptureActivity extends KycBaseActivity<ImageCaptureViewModel> {
    public static final int DEFAULT_CODE = 0;
    /**
     * Holds the permission state; its permissionCode is written in onSaveInstanceState and passed
     * back to setup in onCreate.
     */
    private CameraPermissionHelper captureHelper = new CameraPermissionHelper(this);
    /**
     * Set in onCreate from the intent extra; buildDataModel and launchCapture dereference it, so
     * they may only run after it is set.
     */
    public ImageCaptureConfig config;

    /**
     * Path of the temp file for the captured image; it is created on a fresh start and restored
     * from the bundle on recreation.
     */
    public String capturedImagePath;
    /**
     * Registered in a field initializer, so registration happens before the activity is started,
     * as the Activity Result API requires.
     */
    public final ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ImageCaptureResultCallback(this));

    public ImageCaptureActivity() {
        super(ImageCaptureViewModel.class);
    }

    @Override
    public final View createContentView() {
        // The content is an empty FrameLayout; the capture UI comes from the passport screen or
        // the selfie capture this activity launches.
        return new FrameLayout(this);
    }

    public final KycImageCaptureDataModel buildDataModel() {
        ImageCaptureConfig config = this.config;
        ImageCaptureConfig imageCaptureConfig = null;
        if (config == null) {
            config = null;
        }
        String partner = config.getPartner();
        String str = this.capturedImagePath;
        if (str == null) {
            str = null;
        }
        int captureModeAuto;
        KycDocumentType documentType;
        // Maps the mode to a number: PASSPORT gives 0 and SELFIE gives 1; any other mode throws
        // NoWhenBranchMatchedException.
        switch (config.getCaptureMode()) {
            case PASSPORT:
                captureModeAuto = 0;
                break;
            case SELFIE:
                captureModeAuto = 1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        ImageCaptureConfig imageCaptureConfig2 = this.config;
        if (imageCaptureConfig2 != null) {
            imageCaptureConfig = imageCaptureConfig2;
        }
        // The same mode also picks the document type, so a passport config yields (0, PASSPORT)
        // and a selfie config yields (1, SELFIE).
        switch (imageCaptureConfig.getCaptureMode()) {
            case PASSPORT:
                documentType = KycDocumentType.PASSPORT;
                break;
            case SELFIE:
                documentType = KycDocumentType.SELFIE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // For a passport config with partner p and path f, this returns (p, f, 0, false, PASSPORT,
        // null, CAPTURE_IMAGE).
        return new KycImageCaptureDataModel(partner, str, captureModeAuto, false, documentType, null, PelteViaFlow.CAPTURE_IMAGE);
    }

    public final void launchCapture() {
        ImageCaptureConfig config = this.config;
        if (config == null) {
            config = null;
        }
        switch (config.getCaptureMode()) {
            case PASSPORT:
                ActivityResultLauncher activityResultLauncher = this.launcher;
                KycImageCaptureDataModel dataModel = buildDataModel();
                // Starts the passport screen by class name and passes the data model as the
                // "image_capture_data" extra; its result comes back to ImageCaptureResultCallback.
                Intent intent = new Intent().setClassName(this, "passport.PassportCaptureActivity");
                intent.putExtra("image_capture_data", dataModel);
                activityResultLauncher.launch(intent);
                return;
            case SELFIE:
                // Selfie capture uses no data model and reports through the success and failure
                // callbacks.
                launchSelfieCapture(new SelfieCaptureCallback(this), new SelfieCaptureFailureCallback(this));
                return;
            // Other modes do nothing here, whereas buildDataModel throws for them.
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Any throwable from setup, checked ones included, is passed unchanged to rethrow.
        try {
            Object serializableExtra;
            boolean isRestoring = false;
            KycDependencies dependencies = KycInjector.dependencies;
            if (dependencies != null) {
                this.themeManager = new ThemeManager(dependencies.themeConfig);
                this.kycCoreSdk = (KycCoreSdk) dependencies.kycCoreSdkProvider.get();
                this.lanmeMexDialogs = (LanmeMexDialogs) dependencies.lanmeMexDialogsProvider.get();
                this.unifiedJagoKycConfigs = dependencies.unifiedKycConfigs;
                this.factory = dependencies.viewModelFactory();
            }
            super.onCreate(bundle);
            Intent intent = getIntent();
            // API 33 offers the typed getSerializableExtra; older versions use the untyped call,
            // and any value that is not an ImageCaptureConfig becomes null.
            if (Build.VERSION.SDK_INT >= 33) {
                serializableExtra = intent.getSerializableExtra("extra_config", ImageCaptureConfig.class);
            } else {
                Serializable serializableExtra2 = intent.getSerializableExtra("extra_config");
                serializableExtra = (ImageCaptureConfig) (!(serializableExtra2 instanceof ImageCaptureConfig) ? null : serializableExtra2);
            }
            ImageCaptureConfig imageCaptureConfig = (ImageCaptureConfig) serializableExtra;
            // A missing or wrong-typed config posts a cancelled result with a message to the
            // shared CaptureResultLiveData, creating that instance if none exists, and ends the
            // activity.
            if (imageCaptureConfig == null) {
                ImageCaptureResult errorResult = new ImageCaptureResult(null, null, null, new DigitalIdentityExtraData(FingerprintDialogDismissReason.USER_CANCELLED, "", "Missing or invalid configuration for image capture"));
                CaptureResultLiveData resultLiveData = CaptureResultLiveData.instance;
                if (resultLiveData == null) {
                    resultLiveData = new CaptureResultLiveData();
                }
                CaptureResultLiveData.instance = resultLiveData;
                resultLiveData.postValue(errorResult);
                finish();
                return;
            }
            this.config = imageCaptureConfig;
            CameraPermissionHelper permissionHelper = this.captureHelper;
            LanmeMexDialogs dialogs = this.lanmeMexDialogs;
            if (dialogs == null) {
                dialogs = null;
            }
            // On recreation the saved permission code (-1 if absent) goes to the helper with the
            // restoring flag set; on a fresh start they are null and false.
            Integer savedPermissionCode = bundle == null ? null : Integer.valueOf(bundle.getInt("camera_permission_code", -1));
            if (bundle != null) {
                isRestoring = true;
            }
            permissionHelper.setup(dialogs, savedPermissionCode, isRestoring, new PermissionGrantedCallback(this), new PermissionDeniedCallback(this), new PermissionRationaleCallback(this));
            // Runs only on fresh starts; a recreated activity gets its path from
            // onRestoreInstanceState and does not repeat the permission request.
            if (isReady() && bundle == null) {
                this.capturedImagePath = CaptureFileUtils.createTempFile(this, "captured_images").getPath();
                SessionStore sessionStore = PelteViaLauncher.sdkComponent.sessionStoreProvider.get();
                SessionInfo currentInfo = sessionStore.sessionInfo;
                // With no stored session info, an empty SessionInfo is used; the app, runtime and
                // device details are attached and the result is stored back.
                SessionInfo sessionInfo = currentInfo == null ? new SessionInfo(null) : currentInfo;
                RuntimeInfo runtimeInfo = RuntimeInfo.from(RuntimeInfoReader.read(this));
                AppInfo appInfo = AppInfoFactory.create(this, new AppInfoOptions(runtimeInfo));
                DeviceInfo deviceInfo = DeviceInfoReader.read(this);
                sessionStore.sessionInfo = SessionInfo.withEnvironment(sessionInfo, new EnvironmentInfo(appInfo, null, deviceInfo));
                // The permission is requested last, after the path and the session info are in
                // place.
                this.captureHelper.requestPermission(1);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Replaces the path with the saved one, or with an empty string when none was saved.
        this.capturedImagePath = bundle.getString("extra_image_path", "");
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        String str = this.capturedImagePath;
        // The path is saved only when set; the permission code is saved every time for onCreate to
        // read back.
        if (str != null) {
            bundle.putString("extra_image_path", str != null ? str : null);
        }
        bundle.putInt("camera_permission_code", this.captureHelper.permissionCode);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets callers write throw rethrow(t), which the
        // compiler accepts as a throw, while the same throwable propagates.
        throw (T) thrown;
    }
}
