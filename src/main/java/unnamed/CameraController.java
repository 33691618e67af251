/*
 * Contract for a camera component: opening and closing the device, starting and stopping preview,
 * flash control, capture, and receiving the captured image as a Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.hardware.camera2.CameraAccessException;

public interface CameraController {
    void openCamera() throws CameraAccessException;

    void closeCamera();

    void onImageCaptured(Bitmap bitmap);

    boolean isFlashAvailable();

    void setFlashStatus(boolean status);

    void stopPreview();

    void startPreview();

    void captureImage();
}
