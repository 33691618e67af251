/*
 * Drawable that fills a rounded rectangle inset 2 pixels from its bounds. It uses one radius per
 * corner, expanded into the x/y pairs that Path expects. radii has no value until setRadii is
 * called. When fillPaint's style is not FILL, a white shape inset one more pixel is painted over
 * the first one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundRectDrawable extends Drawable {
  private float[] radii;
  private final RectF bounds;
  /**
   * Each corner takes two array slots, x radius then y radius.
   */
  private final int radiusCount = 2;

  public final Paint fillPaint;
  private final Paint strokePaint;
  private final Path path;

  public RoundRectDrawable() {
    this.fillPaint = new Paint();
    this.fillPaint.setAntiAlias(true);
    this.fillPaint.setStrokeWidth(2);
    this.fillPaint.setStyle(Paint.Style.FILL);
    this.strokePaint = new Paint();
    this.strokePaint.setAntiAlias(true);
    this.strokePaint.setStyle(Paint.Style.FILL);
    this.bounds = new RectF();
    this.path = new Path();
  }

  /**
   * Expects at most four values, one per corner. Example: {4, 8, 4, 8} becomes {4,4, 8,8, 4,4,
   * 8,8}, and corners not given stay 0.
   */
  public final void setRadii(float[] originalRadii) {
    this.radii = new float[8];
    for (int i = 0; i < originalRadii.length; i++) {
      radii[i * radiusCount] = originalRadii[i];
      radii[i * radiusCount + 1] = originalRadii[i];
    }
  }

  @Override
  public final void setAlpha(int alpha) {
    // Alpha and colour filter affect only fillPaint, not the white inner shape.
    fillPaint.setAlpha(alpha);
  }

  @Override
  public final void setColorFilter(ColorFilter cf) {
    fillPaint.setColorFilter(cf);
  }

  @Override
  public final int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public final void draw(Canvas canvas) {
    int w = getBounds().width();
    int h = getBounds().height();
    // Example: 100x40 bounds give a shape from (2,2) to (98,38), measured from the origin rather
    // than from getBounds().left/top.
    bounds.set(2, 2, w - 2, h - 2);
    path.reset();
    path.addRoundRect(bounds, radii, Path.Direction.CW);
    canvas.drawPath(path, fillPaint);

    // With fillPaint set to a stroke style, the first path is an outline, and the white fill inset
    // one pixel covers its inside so only the outer edge stays visible.
    if (fillPaint.getStyle() != Paint.Style.FILL) {
      float[] floats = new float[]{bounds.left + 1, bounds.top + 1, bounds.right - 1, bounds.bottom - 1};
      bounds.set(floats[0], floats[1], floats[2], floats[3]);
      path.reset();
      path.addRoundRect(bounds, radii, Path.Direction.CW);
      strokePaint.setStyle(Paint.Style.FILL);
      strokePaint.setColor(0xFFFFFFFF);
      canvas.drawPath(path, strokePaint);
    }
  }
}
