/*
 * Immutable scan state holding an id, the original bitmap and an untyped list of crop results.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

public final class CroppedImageState extends ScanState {
    public final String id;
    public final Bitmap originalImage;
    public final List cropResults;

    public CroppedImageState(String str, Bitmap bitmap, List list) {
        this.id = str;
        this.originalImage = bitmap;
        this.cropResults = list;
    }
}
