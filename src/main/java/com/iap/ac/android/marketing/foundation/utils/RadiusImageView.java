/*
 * An ImageView that clips its drawing to a rounded rectangle with the same radius on all four
 * corners. The radius comes from the radius styled attribute when the view is inflated from XML,
 * or from setRadius. onSizeChanged keeps the clipping rectangle the size of the view, and onDraw
 * builds the rounded path from both before drawing the image inside it.
 */
package com.iap.ac.android.marketing.foundation.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.iap.ac.android.marketing.R;

public class RadiusImageView extends ImageView {
    private final Path path = new Path();
    /**
     * Eight values, an x and a y radius for each of the four corners, in the form
     * Path.addRoundRect expects.
     */
    private float[] corners;
    private RectF rectF;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only XML inflation reads the attribute; a view built in code gets its radius from
        // setRadius.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView);
            float radius = typedArray.getDimension(R.styleable.RadiusImageView_radius, 0);
            typedArray.recycle();
            setRadius(radius);
        }
    }

    public void setRadius(float radius) {
        corners = new float[] { radius, radius, radius, radius, radius, radius, radius, radius };
        // invalidate asks for a redraw so the new radius takes effect.
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        path.reset();
        path.addRoundRect(rectF, corners, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        rectF = new RectF(0, 0, w, h);
    }
}
