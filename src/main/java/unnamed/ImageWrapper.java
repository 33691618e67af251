/*
 * Holds one Image in a final field set by the package-private constructor.
 */
package unnamed;

import android.media.Image;

// Wraps an android.media.Image.
public final class ImageWrapper {

    public final Image image;

    ImageWrapper(Image image) {
        this.image = image;
    }
}
