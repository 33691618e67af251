/*
 * An ImageView that clips its drawing to a rounded rectangle with its own radius for each corner.
 * onSizeChanged stores the view bounds, setCorners stores the radii, and draw clips to the path
 * built from both before drawing.
 */
package com.iap.ac.android.marketing.ui.checkIn;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MarketingRoundedImageView extends ImageView {
    private float[] corners;
    private RectF roundRect;

    public MarketingRoundedImageView(Context context) {
        super(context);
        init();
    }

    public MarketingRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        corners = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
        setWillNotDraw(false);
    }

    /**
     * Builds the clip path on each draw from the current bounds and radii, so setCorners takes
     * effect on the next redraw.
     */
    @Override
    public void draw(Canvas canvas) {
        Path roundPath = new Path();
        roundPath.addRoundRect(roundRect, corners, Path.Direction.CW);
        canvas.clipPath(roundPath);
        super.draw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Records the full view bounds as the clip rectangle.
        roundRect = new RectF(0, 0, getWidth(), getHeight());
    }

    /**
     * 设置四个角的圆角
     * @param corners 圆角半径，依次为左上、右上、右下、左下
     */
    public void setCorners(int[] corners) {
        // Only indexes 0 to 3 are read; longer arrays are accepted and the extra entries ignored.
        float leftTop = corners[0];
        float rightTop = corners[1];
        float rightBottom = corners[2];
        float leftBottom = corners[3];
        // Path.addRoundRect takes an x and a y radius for each corner, so each value is doubled to
        // give circular corners.
        this.corners = new float[]{
                leftTop, leftTop,
                rightTop, rightTop,
                rightBottom, rightBottom,
                leftBottom, leftBottom
        };
        // Redraws only once the view has been measured; before that, the first draw uses the new
        // radii anyway.
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            invalidate();
        }
    }
}
