/*
 * Wraps one Bitmap in a public final field as an AlertControllerAlertParams4.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapHolder extends AlertControllerAlertParams4 {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
