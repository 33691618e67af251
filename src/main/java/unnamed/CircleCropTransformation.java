/*
 * Crops a bitmap to a centred square, then paints that square as an anti-aliased circle on a new
 * bitmap of the same size. The input and the intermediate crop are both recycled, so callers must
 * use only the returned bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public final class CircleCropTransformation
        implements BitmapTransformation {
    @Override
    public final String key() {
        return "circle";
    }

    @Override
    public final Bitmap transform(Bitmap bitmap) {
        // The shorter side sets the square's size; a 400x300 input gives size 300 and a crop
        // starting at x=50, y=0.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int width = size;
        int height = size;
        Bitmap squaredBitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);
        // When the crop returns the input object itself, recycling it here would free pixels that
        // the shader below still reads.
        if (squaredBitmap != bitmap) {
            bitmap.recycle();
        }
        bitmap = squaredBitmap;
        squaredBitmap = Bitmap.createBitmap(width, height, bitmap.getConfig());
        Canvas canvas = new Canvas(squaredBitmap);
        Paint paint = new Paint();
        Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        float radius = ((float) width) / 2.0f;
        canvas.drawCircle(radius, radius, radius, paint);
        bitmap.recycle();
        return squaredBitmap;
    }
}
