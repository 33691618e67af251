/*
 * Drives a barcode-scanning screen. It listens to the camera preview for errors and closing,
 * reacts to the camera permission result, plays feedback for each scan and posts its delivery to
 * the Handler created in the constructor. It can also save the scanned frame as a JPEG in the
 * cache directory. Finishing waits for the camera to close: finishCapture sets finishRequested
 * while the camera is open, and the preview listener's onCameraClosed then calls finish. Error
 * dialogs are suppressed once the activity is finishing, destroyed is set or a finish is pending.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog.Builder;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public final class CaptureManager {
  /**
   * Built with an IdleFinishTask bound to this manager; finishCapture cancels it.
   */
  public IdleTimer cameraHelper;
  private final PreviewState.Listener cameraErrorCallback;
  public Activity activity;

  public scanner.ScannerView view;

  public Handler handler;
  public int resultCode = -1;
  /**
   * Gates saveTempImage; when false no image is written and null is returned.
   */
  public boolean saveImage = false;
  /**
   * Chooses between showing deniedMessage in a dialog and finishing at once when camera permission
   * is refused.
   */
  public boolean showMessageOnDenied = true;
  public String deniedMessage = "";
  public boolean initialized = false;
  public boolean destroyed = false;
  /**
   * Set when a finish was requested while the camera was still open; onCameraClosed and
   * showErrorDialog both read it.
   */
  boolean finishRequested = false;
  public ScanFeedback sessionState;

  public CaptureManager(Activity activity, scanner.ScannerView view) {
    this.activity = activity;
    this.view = view;
    this.cameraErrorCallback = new PreviewState.Listener() {
      public final void onCameraError(Exception error) {
          CaptureManager manager = CaptureManager.this;
          String message = "Sorry, the Android camera encountered a problem. You may need to restart the device.";
          manager.showErrorDialog(message);
      }
      
      public final void onPreviewSized() {}
      
      public final void onCameraClosed() {
        if (finishRequested)
          CaptureManager.this.activity.finish(); 
      }
      
      public final void onPreviewStarted() {}
      
      public final void onPreviewStopped() {}
    };
    initialized = false;
    ((scanner.CameraPreview) view.findViewById(2131363199)).stateListeners.add(this.cameraErrorCallback);
    handler = new Handler();
    this.cameraHelper = new IdleTimer(activity, new IdleFinishTask(this));
    this.sessionState = new ScanFeedback(activity);
  }
  
  public final void requestCameraPermissionResult(int requestCode, int[] grantResults) {
    // Only request code 250 is handled; any other code is ignored.
    if (requestCode == 250) {
      // 0 is Android's granted value; an empty array counts as a denial.
      if (grantResults.length > 0 && grantResults[0] == 0) {
        this.view.cameraView.resume();
        return;
      } 
      // On denial, the activity result is 0 (canceled), and the SCAN intent carries
      // MISSING_CAMERA_PERMISSION=true. After that, the code either shows a dialog or finishes at
      // once.
      Intent intent = new Intent("com.google.zxing.client.android.SCAN");
      intent.putExtra("MISSING_CAMERA_PERMISSION", true);
      this.activity.setResult(0, intent);
      if (this.showMessageOnDenied) {
        // An empty deniedMessage is replaced in showErrorDialog by the generic camera message.
        showErrorDialog(this.deniedMessage);
      } else {
        finishCapture();
      } 
    } 
  }
  
  public ScanResultCallback sessionOpener = new ScanResultCallback() {
      public final void onScanResult(ScanResult result) {
          // Pauses the preview first. It then plays feedback under the ScanFeedback lock if
          // feedback is enabled, and hands delivery to the handler.
          CaptureManager.this.view.cameraView.pause();
          ScanFeedback feedback = CaptureManager.this.sessionState;
          synchronized (feedback) {
              if(feedback.enabled) {
                  feedback.play();
              }
              boolean vibrate = feedback.vibrateEnabled;
          }
          handler.post(new ResultDeliveryTask(this, result));
      }
      
      @Override
      public final void onResultPoints(List<ScanPoint> points) {
      
      }
  };
  
  /**
   * Returns null unless saveImage is set, and also when writing fails. The frame becomes a
   * quality-90 JPEG, is decoded at half size, is rotated if needed, and is written as a
   * quality-100 JPEG to the cache directory.
   */
  final String saveTempImage(ScanResult result) {
    if (this.saveImage) {
      SourceData sourceData = result.sourceData;
      Rect rect = new Rect(0, 0, sourceData.frame.width, sourceData.frame.height);
      YuvImage yuvImage = new YuvImage(sourceData.frame.data, sourceData.imageFormat, sourceData.frame.width, sourceData.frame.height, null);
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
      byte[] jpegBytes = byteArrayOutputStream.toByteArray();
      BitmapFactory.Options options = new BitmapFactory.Options();
      // A sample size of 2 halves each dimension, so a 1280x720 frame decodes to 640x360.
      options.inSampleSize = 2;
      Bitmap decoded = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
      Bitmap bitmap = decoded;
      // Rotation is in degrees, so a value of 90 turns a 640x360 bitmap into 360x640.
      if (sourceData.rotation != 0) {
        Matrix matrix = new Matrix();
        matrix.postRotate(sourceData.rotation);
        bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, false);
      } 
      try {
        // Each call creates a new uniquely named file, and the caller receives its absolute path.
        File file = File.createTempFile("barcodeimage", ".jpg", this.activity.getCacheDir());
        OutputStream outputStream = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        outputStream.close();
        return file.getAbsolutePath();
      } catch (IOException e) {
        return null;
      } 
    } 
    return null;
  }
  
  final void finishCapture() {
    CameraInstance cameraInstance = ((scanner.CameraPreview)this.view.findViewById(2131363199)).cameraInstance;
    // while the camera is still open, finishing is deferred until it reports closed
    if (cameraInstance == null || cameraInstance.closed) {
      this.activity.finish();
    } else {
      this.finishRequested = true;
    } 
    // Runs in both branches, whether finish() was called directly or only the flag was set.
    this.view.cameraView.pause();
    this.cameraHelper.cancel();
  }
  
  protected final void showErrorDialog(String message) {
    // Skipped while the activity is finishing, after destroyed is set or when a finish is pending,
    // so no dialog appears over a closing screen.
    if (!this.activity.isFinishing() && !this.destroyed && !this.finishRequested) {
      if (message.isEmpty())
        message = "Sorry, the Android camera encountered a problem. You may need to restart the device."; 
      Builder builder = new Builder(this.activity);
      builder.setTitle("Barcode Scanner");
      builder.setMessage(message);
      // The OK button and cancelling the dialog both go to listeners that hold this manager.
      builder.setPositiveButton(2131886842, new DialogOkListener(this));
      builder.setOnCancelListener(new DialogCancelListener(this));
      builder.show();
    } 
  }
}
