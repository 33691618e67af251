/*
 * Decodes an image file into an ImageView at half resolution and tells the listener whether
 * loading succeeded or failed.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

public final class BitmapImageLoader implements ImageLoader {

    @Override
    public final void load(ImageView imageView, String path, ImageLoadListener listener) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 halves each dimension, so a 4000x3000 file decodes to 2000x1500
            // with a quarter of the pixels.
            options.inSampleSize = 2;
            imageView.setImageBitmap(BitmapFactory.decodeFile(path, options));
            listener.onLoaded();
        } catch (Exception e) {
            listener.onFailed(e);
            Logger.log("Image load exception: " + e.getMessage());
        } catch (Error e2) {
            listener.onFailed(e2);
            Logger.log("Image load error: " + e2.getMessage());
        }
    }
}
