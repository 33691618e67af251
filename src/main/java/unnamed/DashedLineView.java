/*
 * Draws one horizontal line, solid or dashed, centred across the view's width. Measurement fixes
 * the height to the thickness converted from dp. onSizeChanged rebuilds both the stroke paint and
 * the path from the stored width, thickness and style, so new values from those setters take
 * effect at the next size change. onDraw only strokes the prepared path.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

public final class DashedLineView extends View {
  private final Paint paint = new Paint();
  private final Path path = new Path();

  /**
   * Line length in pixels. Zero or less means the full view width, and onSizeChanged then writes
   * that width back into this field.
   */
  private int lineWidth = 0;
  private int thickness = 5;
  private String style = "solid";

  public DashedLineView(Context context) {
    super(context);
  }

  public DashedLineView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }


  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The height comes from the thickness converted from dp, whatever the height spec asks for.
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
      DisplayUtils.dpToPixelSize(getContext(), thickness));
  }

  @Override
  protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(DisplayUtils.dpToPixelSize(getContext(), thickness));

    path.reset();

    // 1. 计算中心位置
    if (lineWidth <= 0) {
      lineWidth = w;
    }
    // Centres the line horizontally. For example, a 300 px view with a 200 px line starts at 50
    // and ends at 250.
    float left = (w - lineWidth) / 2f;
    path.moveTo(left, 0);
    path.lineTo(left + lineWidth, 0);

    // 2. 设置虚线样式 (如果需要)
    switch (style) {
      case "solid":
        paint.setPathEffect(null);
        break;
      case "dashed":
        // Dash and gap are each as long as the stroke is thick, so a 5 dp line alternates 5 dp
        // dashes and 5 dp gaps.
        float width = DisplayUtils.dpToPixelSize(getContext(), thickness);
        PathEffect effect = new DashPathEffect(new float[]{width, width}, 0);
        paint.setPathEffect(effect);
        break;
      default:
        paint.setPathEffect(null);
        break;
    }

    invalidate();
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawPath(path, paint);
  }

  public final void setWidth(int lineWidth) {
    this.lineWidth = lineWidth;
  }

  public final void setHeight(int thickness) {
    // A zero or negative thickness falls back to the default of 5 dp.
    if (thickness <= 0) {
      thickness = 5;
    }
    this.thickness = thickness;
  }

  public final void setColor(String color) {
    int colorNumber;
    try {
      colorNumber = Color.parseColor(color);
    } catch (IllegalArgumentException e) {
      // A color string that Color.parseColor rejects falls back to opaque black.
      colorNumber = 0xff000000;
    }

    paint.setColor(colorNumber);
    invalidate();
  }

  public final void setStyle(String style) {
    this.style = style;
    invalidate();
  }
}
