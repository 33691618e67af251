/*
 * Two-layer drawable for popups: a background image recolored to one tint, with an untinted arrow
 * drawn on top. Both layers share the bounds given to setBounds, and padding comes from the
 * background alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

final class PopupBackgroundDrawable extends Drawable {
  private final Drawable background;
  private final Drawable arrow;

  /** The tint color. Defaults to white. */
  int tint = Color.WHITE;

  public PopupBackgroundDrawable(Context context) {
    background = ContextCompat.getDrawable(context, R.drawable.bg_popup);
    arrow = ContextCompat.getDrawable(context, R.drawable.arrow_popup);
  }

  @Override
  public final void draw(Canvas canvas) {
    background.draw(canvas);
    // SRC_IN keeps each drawn pixel's alpha and replaces its color with tint, so the background
    // keeps its shape but takes the tint; anything already on the canvas inside the clip is
    // recolored too.
    canvas.drawColor(tint, PorterDuff.Mode.SRC_IN);
    // Drawn after the tint so the arrow keeps its own colors.
    arrow.draw(canvas);
  }

  @Override
  public final void setAlpha(int alpha) {
    // Alpha and color filters are not supported, so callers must not set them.
    throw new UnsupportedOperationException();
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void setBounds(int left, int top, int right, int bottom) {
    background.setBounds(left, top, right, bottom);
    arrow.setBounds(left, top, right, bottom);
  }

  @Override
  public final void setBounds(Rect bounds) {
    background.setBounds(bounds);
    arrow.setBounds(bounds);
  }

  @Override
  public final boolean getPadding(Rect padding) {
    return background.getPadding(padding);
  }

  @Override
  public final int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
