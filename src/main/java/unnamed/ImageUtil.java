/*
 * Turns image data into an analyzer input by scaling its bitmap toward a 500-pixel width or
 * 1000-pixel height and adding a 5-pixel white border. Errors go to the given Function2 with a
 * prefixed message, and the method then returns null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.IOException;

import kotlin.jvm.functions.Function2;

public final class ImageUtil {
    public static final ImageUtil INSTANCE = new ImageUtil();

    public static ImageInput getInputImageFromData(ImageData imageData, Function2 function2) {
        try {
            // never runs; only lets the IOException handler below compile
            if (false) {
                throw (IOException) null;
            }
            // The cast throws ClassCastException for any ImageData that is not BitmapImageData,
            // and nothing here catches it.
            Bitmap bitmap = ((BitmapImageData) imageData).bitmap;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int i;
            int i2;
            // i2 is the width and i the height: landscape fits the width to 500 (2000x1500 becomes
            // 500x375), portrait fits the height to 1000 (1000x3000 becomes 333x1000), and square
            // targets 1000x1000.
            if (width > height) {
                i = (int) (((float) height) / (((float) width) / 500.0f));
                i2 = 500;
            } else {
                if (height > width) {
                    i2 = (int) (((float) width) / (((float) height) / 1000.0f));
                } else {
                    i = Math.max(500, 1000);
                    i2 = Math.max(500, 1000);
                }
                i = 1000;
            }
            // A bitmap whose width is at most 500 or whose height is at most 1000 keeps its own
            // size; e.g. 2000x1000 stays 2000x1000.
            if (bitmap.getWidth() <= 500 || bitmap.getHeight() <= 1000) {
                i2 = bitmap.getWidth();
                i = bitmap.getHeight();
            }
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, i2, i, true);
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            // The canvas is 10 pixels larger each way; drawColor(-1) fills it white and the image
            // is drawn at offset 5, leaving a 5-pixel border (500x375 becomes 510x385).
            Bitmap createBitmap = Bitmap.createBitmap(i2 + 10, i + 10, config);
            Canvas canvas = new Canvas(createBitmap);
            canvas.drawColor(-1);
            canvas.drawBitmap(createScaledBitmap, 5.0f, 5.0f, null);
            return ImageInput.fromBitmap(createBitmap);
        } catch (IOException e) {
            e.printStackTrace();
            function2.invoke(e, "getInputImageFromData - ".concat(String.valueOf(e.getMessage())));
            return null;
        }
    }
}
