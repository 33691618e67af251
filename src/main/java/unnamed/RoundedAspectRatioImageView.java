/*
 * ImageView that sizes itself from a height-to-width ratio through AspectRatioHelper and clips all
 * it draws to a rounded rectangle covering the view. onSizeChanged rebuilds that rectangle from
 * the new size. setCorners replaces the per-corner radii and redraws only once the view has been
 * measured.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * AspectRatio容器，将图片按圆角进行裁剪
 */
public final class RoundedAspectRatioImageView extends ImageView implements AspectRatioView {
  private float heightWidthRatio = -1f;
  private RectF bounds;
  /**
   * Eight values, an x and a y radius per corner, all zero, so the clip starts as a plain
   * rectangle.
   */
  private float[] corners = new float[]{0, 0, 0, 0, 0, 0, 0, 0};

  public RoundedAspectRatioImageView(Context context) {
    super(context);
    // Clearing the will-not-draw flag keeps draw running so the clip is applied.
    setWillNotDraw(false);
  }

  public RoundedAspectRatioImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
  }

  @Override
  public final void setHeightWidthRatio(float heightWidthRatio) {
    this.heightWidthRatio = heightWidthRatio;
    requestLayout();
  }

  /**
   * Expects four radii in Path order: top-left, top-right, bottom-right, bottom-left. Example: {8,
   * 0, 0, 8} becomes {8,8, 0,0, 0,0, 8,8}.
   */
  public final void setCorners(int[] corenrs) {
    corners = new float[]{
      corenrs[0], corenrs[0], corenrs[1], corenrs[1],
      corenrs[2], corenrs[2], corenrs[3], corenrs[3]};
    // 避免第一次setCorners不生效
    if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
      invalidate();
    }
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int []sizes = AspectRatioHelper.measure(heightWidthRatio,
      widthMeasureSpec, heightMeasureSpec);
    super.onMeasure(sizes[0], sizes[1]);
  }

  @Override
  public final void draw(Canvas canvas) {
    Path path = new Path();
    path.addRoundRect(bounds, corners, Path.Direction.CW);
    // Clipping before super.draw cuts the background and the image alike to the rounded corners.
    canvas.clipPath(path);
    super.draw(canvas);
  }

  @Override
  protected final void onSizeChanged(int w, int h, int oldW, int oldH) {
    super.onSizeChanged(w, h, oldW, oldH);
    bounds = new RectF(0, 0, getWidth(), getHeight());
  }
}
