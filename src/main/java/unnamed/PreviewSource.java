/*
 * Interface for a preview source: running, active, ready, flash and enabled queries, the current
 * frame as a Bitmap, and the View that shows it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

public interface PreviewSource {

    boolean isRunning();

    boolean isActive();

    boolean isReady();

    Bitmap getBitmap();

    boolean isFlashOn();

    boolean isEnabled();

    View getView();
}
