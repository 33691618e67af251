/*
 * Completion listener that closes the camera ImageProxy when the task ends, whether it succeeded
 * or failed; a null proxy is ignored.
 */
package unnamed;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ImageCloseListener implements OnCompleteListener {
    private ImageProxy image;

    public ImageCloseListener(ImageProxy imageProxy) {
        this.image = imageProxy;
    }

    @Override
    public final void onComplete(Task task) {
        ImageProxy imageProxy = this.image;
        if (imageProxy != null) {
            imageProxy.close();
        }
    }
}
