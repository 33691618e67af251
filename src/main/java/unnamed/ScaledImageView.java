/*
 * Custom view that draws a list of bitmap layers and keeps a uniform scale that makes a set image
 * size cover the view. setImageSize records the size and marks the scale stale, and the next
 * updateMatrix, from there or from onDraw, recomputes it once. A shared lock guards the layer list
 * and the size fields between callers and drawing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

import kotlin.Unit;

public final class ScaledImageView extends View {
    /**
     * onDraw walks the layer list under this lock, so code that changes the list should hold it
     * too.
     */
    public final Object lock;
    public final ArrayList bitmaps;
    private Matrix matrix;
    public float scale;
    /**
     * Raised on every size change so the scale is recomputed once per change rather than on every
     * draw.
     */
    public boolean needsUpdate;
    private int imageWidth;
    private int imageHeight;

    public ScaledImageView(Context context) {
        super(context, null);
        this.lock = new Object();
        this.bitmaps = new ArrayList();
        this.matrix = new Matrix();
        this.scale = 1.0f;
        this.needsUpdate = true;

        LayoutChangeHandler detector = new LayoutChangeHandler(this);
        this.addOnLayoutChangeListener(detector);
    }

    // Scales the image so that it covers the whole view, keeping its aspect ratio
    private void updateMatrix() {
        if (this.needsUpdate && this.imageWidth > 0 && this.imageHeight > 0) {
            int viewWidth = this.getWidth();
            int viewHeight = this.getHeight();
            float viewAspect = (float) viewWidth / viewHeight;
            float imageAspect = (float) this.imageWidth / this.imageHeight;
            // A 1000x500 view (aspect 2.0) with a 400x400 image (1.0) takes this branch: scale 2.5
            // gives 1000x1000, filling the width and overflowing the height; a 500x1000 view takes
            // the other branch with 1000/400 = 2.5.
            if (viewAspect > imageAspect) {
                this.scale = (float) viewWidth / this.imageWidth;
                this.getWidth();
                this.getHeight();
            } else {
                this.scale = (float) viewHeight / this.imageHeight;
                this.getHeight();
                this.getWidth();
            }
            this.matrix.reset();
            this.matrix.setScale(this.scale, this.scale);
            this.needsUpdate = false;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Object lock = this.lock;
        synchronized (lock) {
            this.updateMatrix();
            ArrayList bitmapList = this.bitmaps;
            for (Object obj : bitmapList) {
                BitmapLayer bitmapItem = (BitmapLayer) obj;
                if (canvas != null) {
                    // Each layer is drawn with its own transform matrix, and a null canvas draws
                    // nothing.
                    Matrix matrix = bitmapItem.transform.matrix;
                    canvas.drawBitmap(bitmapItem.bitmap, matrix, null);
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void setImageSize(int width, int height) {
        // Non-positive sizes fail here with IllegalStateException before any state changes.
        Preconditions.checkState(width > 0, "image width must be positive", new Object[0]);
        Preconditions.checkState(height > 0, "image height must be positive", new Object[0]);
        Object lock = this.lock;
        synchronized (lock) {
            this.imageWidth = width;
            this.imageHeight = height;
            this.needsUpdate = true;
            Unit unit = Unit.INSTANCE;
        }
        this.updateMatrix();
        this.postInvalidate();
    }
}
