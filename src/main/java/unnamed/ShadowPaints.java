/*
 * Holds the paints and path used to draw a shadow, plus three alpha levels of one shadow color.
 * setShadowColor derives those levels and gives colorPaint the strongest one. The static color and
 * position arrays belong to the class, so every instance shares them.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {
    public Paint paint = new Paint();
    public final Path path = new Path();
    public final Paint colorPaint = new Paint();

    public final Paint fillPaint;
    public final Paint copyPaint;

    public int startColor;
    public int midColor;
    public int endColor;

    /**
     * Static, so writes from any instance are seen by all others.
     */
    public static final int[] colors = new int[3];
    public static final int[] colors4 = new int[4];

    public static final float[] colorPositions3 = new float[]{0.0f, 0.5f, 1.0f};
    public static final float[] colorPositions4 = new float[]{0.0f, 0.0f, 0.5f, 1.0f};


    public final void setShadowColor(int shadowColor) {
        // Alpha steps down from 68 to 20 to 0 out of 255, which fades the shadow from faint to
        // fully transparent.
        startColor = ColorUtils.setAlphaComponent(shadowColor, 68);
        midColor = ColorUtils.setAlphaComponent(shadowColor, 20);
        endColor = ColorUtils.setAlphaComponent(shadowColor, 0);
        colorPaint.setColor(startColor);
    }


    private ShadowPaints(byte b) {
        // Black is the default shadow color until setShadowColor is called again.
        this.setShadowColor(Color.BLACK);
        paint.setColor(Color.TRANSPARENT);
        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        // copyPaint starts with fillPaint's dither flag and fill style but is a separate Paint
        // object.
        copyPaint = new Paint(fillPaint);
    }

    public ShadowPaints() {
        this((byte) 0);
    }

}
