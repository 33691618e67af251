/*
 * Receives the outcome of an image capture: the captured ImageProxy, an error with a message and
 * code, or a plain failure.
 */
package unnamed;

import androidx.camera.core.ImageProxy;

public interface ImageCaptureCallback {
    void onError(Exception exception, String message, int code);

    void onImageCaptured(ImageProxy imageProxy);

    void onFailure();
}
