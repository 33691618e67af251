package capture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.iab.digitalidentity.sdk.core.analytics.model.ImageCapturedTrackerData;
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData;
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity;
import com.iab.digitalidentity.sdk.model.GoPayPlusCapturedImageData;

import java.io.File;

import kotlin.text.StringsKt;

import unnamed.ActivityCaptureBinding;
import unnamed.BaseViewModel;
import unnamed.BindingInflater;
import unnamed.CameraPermissionHelper;
import unnamed.CameraViewModel;
import unnamed.CaptureClickListener;
import unnamed.CaptureCloseCallback;
import unnamed.CaptureLogger;
import unnamed.CaptureResultCallback;
import unnamed.CaptureSuccessCallback;
import unnamed.CaptureViewModel;
import unnamed.DialogHandler;
import unnamed.CaptureErrorObserver;
import unnamed.FunctionObserver;
import unnamed.ImagePathHandler;
import unnamed.ImageSavedCallback;
import unnamed.KycCoreSdk;
import unnamed.LanmeMexDialogs;
import unnamed.KycDependencies;
import unnamed.KycInjector;
import unnamed.LazyValue;
import unnamed.LoadingHandler;
import unnamed.CaptureNavigationListener;
import unnamed.NavigationHandler;
import unnamed.SideInsetsListener;
import unnamed.StatusHandler;
import unnamed.CaptureSubmitListener;
import unnamed.SynchronizedLazyValue;
import unnamed.ThemeManager;
import unnamed.ViewModelCallback;

/**
 * Hosts the image-capture step: sets up the view model observers and toolbar, hands the request
 * code to the presenter and turns capture results into view model updates or a cancelled finish.
 */
public final class CaptureActivity extends KycBaseActivity<CaptureViewModel> {
   public static final int $stable;
   public final LazyValue binding$delegate = new SynchronizedLazyValue(new BindingInflater(this));
   public int requestCode;
   private CameraViewModel cameraViewModel;
   public String imagePath = "";
   public boolean skipBackPress;
   public CaptureOptions captureOptions;
   private CameraPermissionHelper presenter;

   static {
      $stable = 0;
   }

   public CaptureActivity() {
      super(CaptureViewModel.class);
      this.presenter = new CameraPermissionHelper(this);
   }

   /**
    * Saves the camera view's current frame to the given path through the camera view model;
    * ImageSavedCallback gets the outcome. cameraViewModel is only set in onCreate when sdkConfig
    * was present.
    */
   public static final void setImagePath(CaptureActivity $this, String imagePath) {
      $this.cameraViewModel.saveImage(((ActivityCaptureBinding)$this.binding$delegate.getValue()).cameraView, imagePath, new ImageSavedCallback($this));
   }

   @Override
   public final View createContentView() {
      return ((ActivityCaptureBinding)this.binding$delegate.getValue()).root;
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // -1 is RESULT_OK. Success also needs a non-blank imagePath that points to an existing file;
      // otherwise the capture is reported as an error and the screen closes cancelled.
      if (resultCode == -1) {
         if (!StringsKt.isBlank((CharSequence)this.imagePath) && (new File(this.imagePath)).exists()) {
            CaptureLogger logger = CaptureLogger.INSTANCE;
            CaptureLogger.log(requestCode + " - Capture successful");
            GoPayPlusCapturedImageData capturedImageData = null;
            ImageCapturedTrackerData trackerData = null;
            if (data != null) {
               capturedImageData = (GoPayPlusCapturedImageData)data.getParcelableExtra("CAPTURED_IMAGE_DATA");
            }

            if (data != null) {
               trackerData = (ImageCapturedTrackerData)data.getParcelableExtra("CAPTURED_IMAGE_TRACKER_DATA");
            }

            CaptureViewModel viewModel = (CaptureViewModel)((BaseViewModel)this.viewModel.getValue());
            String path = this.imagePath;
            CaptureSuccessCallback onSuccess = new CaptureSuccessCallback(this, trackerData);
            // The path and image data are stored before capturedImagePath is posted, so
            // ImagePathHandler reads the view model already filled in.
            viewModel.loading.postValue(Boolean.TRUE);
            viewModel.imagePath = path;
            viewModel.capturedImageData = capturedImageData;
            // The success callback runs synchronously, before the path is posted to observers.
            onSuccess.invoke();
            viewModel.capturedImagePath.postValue(viewModel.imagePath);
         } else {
            ((CaptureViewModel)((BaseViewModel)this.viewModel.getValue())).onCaptureError("Capture finished OK - path null");
            this.setResult(0);
            this.finish();
            CaptureLogger logger = CaptureLogger.INSTANCE;
            CaptureLogger.log(requestCode + " - Capture finished OK - path null");
         }
      } else if (requestCode == 10001 && resultCode == -8) {
         String error = null;
         if (data != null) {
            DigitalIdentityExtraData extraData = (DigitalIdentityExtraData)data.getParcelableExtra("extra_flow_data");
            if (extraData != null) {
               error = extraData.detail;
            }
         }

         if (error == null) {
            // Fallback when the intent, the extra or its message is null, so the log line always
            // carries text.
            error = "error not available";
         }

         this.setResult(0);
         this.finish();
         CaptureLogger logger = CaptureLogger.INSTANCE;
         CaptureLogger.log(requestCode + " - Capture failed: " + error);
      } else {
         ((CaptureViewModel)((BaseViewModel)this.viewModel.getValue())).onCaptureError("invalid activity result code");
         this.setResult(0);
         this.finish();
         CaptureLogger logger = CaptureLogger.INSTANCE;
         CaptureLogger.log(requestCode + " - " + resultCode + " - Capture failed");
      }
   }

   @Override
   public final void onBackPressed() {
      // While skipBackPress is set, back presses are ignored entirely and onCancel is not
      // reported; onResume clears the flag again.
      if (!this.skipBackPress) {
         ((CaptureViewModel)((BaseViewModel)this.viewModel.getValue())).onCancel();
         super.onBackPressed();
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      KycDependencies sdkConfig = KycInjector.dependencies;
      if (sdkConfig != null) {
         this.themeManager = new ThemeManager(sdkConfig.themeConfig);
         this.kycCoreSdk = (KycCoreSdk)sdkConfig.kycCoreSdkProvider.get();
         this.lanmeMexDialogs = (LanmeMexDialogs)sdkConfig.lanmeMexDialogsProvider.get();
         this.unifiedJagoKycConfigs = sdkConfig.unifiedKycConfigs;
         this.factory = sdkConfig.viewModelFactory();
         this.cameraViewModel = sdkConfig.cameraViewModel;
      }

      // Runs after the SDK fields are assigned so the base class sees them; if KycInjector.dependencies is
      // null they stay unset and isReady() decides whether any view setup happens.
      super.onCreate(savedInstanceState);
      if (this.isReady()) {
         ConstraintLayout root = ((ActivityCaptureBinding)this.binding$delegate.getValue()).root;
         Space spaceSideLeft = ((ActivityCaptureBinding)this.binding$delegate.getValue()).spaceSideLeft;
         Space spaceSideRight = ((ActivityCaptureBinding)this.binding$delegate.getValue()).spaceSideRight;
         // Passes window insets to the two side spacers; requestApplyInsets makes the listener run
         // at once, not only on the next inset change.
         ViewCompat.setOnApplyWindowInsetsListener(root, new SideInsetsListener(spaceSideLeft, spaceSideRight));
         ViewCompat.requestApplyInsets(root);
         // getExtras() must not be null here, so this activity has to be started with a
         // "request_code" extra.
         this.requestCode = this.getIntent().getExtras().getInt("request_code");
         ((CaptureViewModel)((BaseViewModel)this.viewModel.getValue())).loading.observe(this, new FunctionObserver(new LoadingHandler(this)));
         ((CaptureViewModel)((BaseViewModel)this.viewModel.getValue())).capturedImagePath.observe(this, new FunctionObserver(new ImagePathHandler(this)));
         ((CaptureViewModel)((BaseViewModel)this.viewModel.getValue())).statusEvent.observe(this, new FunctionObserver(new StatusHandler(this)));
         ((CaptureViewModel)((BaseViewModel)this.viewModel.getValue())).navigationEvent.observe(this, new FunctionObserver(new NavigationHandler(this)));
         ((CaptureViewModel)((BaseViewModel)this.viewModel.getValue())).dialogEvent.observe(this, new FunctionObserver(new DialogHandler(this)));
         ((CaptureViewModel)((BaseViewModel)this.viewModel.getValue())).errorEvent.observe(this, new FunctionObserver(new CaptureErrorObserver(this)));
         Toolbar toolbar = ((ActivityCaptureBinding)this.binding$delegate.getValue()).toolbar;
         this.setSupportActionBar(toolbar);
         toolbar.setNavigationOnClickListener(new CaptureNavigationListener(this));
         ActionBar actionBar = this.getSupportActionBar();
         if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(2131230974);
            actionBar.setDisplayHomeAsUpEnabled(true);
         }

         ActivityCaptureBinding binding = (ActivityCaptureBinding)this.binding$delegate.getValue();
         binding.btnSubmitKyc.setOnClickListener(new CaptureSubmitListener(this));
         binding.btnCaptureImage.setOnClickListener(new CaptureClickListener(this));
         CameraPermissionHelper capturePresenter = this.presenter;
         LanmeMexDialogs ekycPlusBlack = this.lanmeMexDialogs;
         Integer savedRequestCode;
         if (savedInstanceState != null) {
            // -1 marks a saved bundle that has no request code stored; a fresh launch passes null
            // instead.
            savedRequestCode = Integer.valueOf(savedInstanceState.getInt("key_request_code", -1));
         } else {
            savedRequestCode = null;
         }

         capturePresenter.setup(ekycPlusBlack, savedRequestCode, savedInstanceState != null, new ViewModelCallback((BaseViewModel)this.viewModel.getValue()), new CaptureResultCallback(this), new CaptureCloseCallback(this));
         this.presenter.requestPermission(this.requestCode);
         // Any recreation from saved state ends the screen with RESULT_CANCELED, after the
         // presenter has been set up and started with the saved request code.
         if (savedInstanceState != null) {
            this.setResult(0);
            this.finish();
         }
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      this.skipBackPress = false;
   }

   /**
    * Reports cancellation to the view model before closing, the same as a back press but without
    * going through skipBackPress.
    */
   public static final void finishCapture(CaptureActivity $this) {
      ((CaptureViewModel)((BaseViewModel)$this.viewModel.getValue())).onCancel();
      $this.finish();
   }
}
