/*
 * Abstract base that keeps a BinarizerSourceBase for subclasses, which produce a whole
 * PixelMatrix, single rows by y, or a new instance over another source.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public abstract class BinarizerSource {
    public final BinarizerSourceBase source;

    public BinarizerSource(BinarizerSourceBase source) {
        this.source = source;
    }

    public abstract BinarizerSource createBinarizer(BinarizerSourceBase source);

    public abstract PixelMatrix getBitmap() throws NotFoundException;

    public abstract BitRow getRow(int y, BitRow row) throws NotFoundException;
}
