/*
 * Wraps a binarizer and fetches its bitmap only when toString() first needs it.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public final class LazyBitmap {
    public PixelMatrix bitmap;
    public final BinarizerSource binarizer;

    public LazyBitmap(BinarizerSource binarizer) {
        if (binarizer == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        } else {
            this.binarizer = binarizer;
        }
    }

    @Override
    public String toString() {
        try {
            if (bitmap == null) {
                // The bitmap is cached after the first success. A NotFoundException returns "" and
                // leaves the field null, so the next call tries again.
                bitmap = binarizer.getBitmap();
            }
            return bitmap.toString();
        } catch (NotFoundException e) {
            return "";
        }
    }
}
