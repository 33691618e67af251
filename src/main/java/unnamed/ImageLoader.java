/*
 * Contract for loading an image path into a view with a listener.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageLoader {
    void load(ImageView imageView, String path, ImageLoadListener listener);
}
