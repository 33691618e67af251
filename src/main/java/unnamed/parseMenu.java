/*
 * Draws a host view either whole or inside a circle around a point, then adds an optional overlay
 * colour and a drawable centred on that point. The host view routes its drawing through draw().
 * The STRATEGY constant selects one of three modes: 0 paints the circle with a shader built from a
 * bitmap of the view, 1 clips the canvas to a circle path, and 2 draws the content unclipped.
 * setCircle stores the circle and rebuilds the path, while buildCache and clearCache manage the
 * bitmap used by mode 0.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class parseMenu {
    /**
     * With the value 2 set below, buildCache and clearCache do nothing and updatePath only
     * invalidates. Whether or not a circle is set, draw then takes a branch that draws the full
     * content.
     */
    public static final int STRATEGY;
    /**
     * Set once buildCache finishes. Under strategy 0, isCircular needs this flag before the circle
     * is painted.
     */
    private boolean cacheReady;
    /**
     * True while buildCache renders the view into a bitmap. During that pass draw and drawDrawable
     * skip the overlay and the drawable, so neither ends up in the cached image.
     */
    private boolean isBuilding;
    /**
     * The current circle, or null for none. A radius of Float.MAX_VALUE marks a circle that covers
     * the whole view.
     */
    private SupportMenuInflater.asInterface circle;
    public Drawable drawable;
    public final Host host;
    public final View view;
    private final Path path;
    private final Paint shaderPaint;
    public final Paint overlayPaint;

    static {
        STRATEGY = 2;
    }

    public parseMenu(Host host) {
        this.host = host;
        // The host must itself be a View because it is cast to one. setWillNotDraw(false) makes
        // the view run its draw pass even when it has no background.
        this.view = (View) host;
        ((View) this.host).setWillNotDraw(false);
        this.path = new Path();
        // Flags 7 combine anti-alias, bitmap filtering and dither, which smooths the bitmap shader
        // when the circle is painted from the cache.
        this.shaderPaint = new Paint(7);
        this.overlayPaint = new Paint(1);
        // The overlay starts fully transparent, so every overlay draw is skipped until a colour
        // with non-zero alpha is set.
        this.overlayPaint.setColor(0);
    }

    public final void buildCache() {
        if (STRATEGY == 0) {
            this.isBuilding = true;
            this.cacheReady = false;
            this.view.buildDrawingCache();
            Bitmap drawingCache = this.view.getDrawingCache();
            // If the system drawing cache is unavailable, the view is drawn into a new ARGB_8888
            // bitmap of its size. A zero width or height leaves no bitmap and no shader, yet
            // cacheReady still becomes true.
            if (drawingCache == null) {
                if (this.view.getWidth() != 0) {
                    if (this.view.getHeight() != 0) {
                        drawingCache = Bitmap.createBitmap(this.view.getWidth(), this.view.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(drawingCache);
                        this.view.draw(canvas);
                    }
                }
            }
            if (drawingCache != null) {
                Paint paint = this.shaderPaint;
                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                paint.setShader(new BitmapShader(drawingCache, tileMode, tileMode));
            }
            this.isBuilding = false;
            this.cacheReady = true;
        }
    }

    /**
     * Drops the bitmap and the shader and marks the cache not ready, so isCircular returns false
     * under strategy 0 until buildCache runs again.
     */
    public final void clearCache() {
        if (STRATEGY == 0) {
            this.cacheReady = false;
            this.view.destroyDrawingCache();
            this.shaderPaint.setShader(null);
            this.view.invalidate();
        }
    }

    /**
     * A null argument clears the circle. Otherwise the values are copied into the stored circle,
     * reusing the existing object if there is one, so later changes to the argument do not alter
     * this state.
     */
    public final void setCircle(SupportMenuInflater.asInterface newCircle) {
        if (newCircle == null) {
            this.circle = null;
        } else {
            SupportMenuInflater.asInterface current = this.circle;
            if (current == null) {
                this.circle = new SupportMenuInflater.asInterface(newCircle);
            } else {
                float centerX = newCircle.ICustomTabsCallbackStub;
                float centerY = newCircle.asBinder;
                float radius = newCircle.valueOf;
                current.ICustomTabsCallbackStub = centerX;
                current.asBinder = centerY;
                current.valueOf = radius;
            }
            // a radius that covers the whole view is stored as "no circle"
            if (newCircle.valueOf + 1.0E-4f >= getMaxRadius(newCircle)) {
                // The 1.0E-4 tolerance absorbs float error. With a maximum radius of 500, a radius
                // of 499.99995 also counts as full, because 499.99995 + 0.0001 is at least 500.
                this.circle.valueOf = Float.MAX_VALUE;
            }
        }
        // This runs on every call, including a clear, so the view is invalidated each time.
        updatePath();
    }

    /**
     * Returns a copy so callers cannot change the stored circle. A full-view marker radius is
     * replaced by the real maximum radius for the current view size.
     */
    public final SupportMenuInflater.asInterface getCircle() {
        SupportMenuInflater.asInterface copy;
        SupportMenuInflater.asInterface current = this.circle;
        if (current == null) {
            copy = null;
        } else {
            copy = new SupportMenuInflater.asInterface(current);
        }
        if (copy != null) {
            boolean full = copy.valueOf == Float.MAX_VALUE;
            copy.valueOf = full ? getMaxRadius(copy) : copy.valueOf;
        }
        return copy;
    }

    private void updatePath() {
        // The path is rebuilt only under strategy 1, the only mode that clips with it.
        if (STRATEGY == 1) {
            this.path.rewind();
            SupportMenuInflater.asInterface current = this.circle;
            if (current != null) {
                this.path.addCircle(current.ICustomTabsCallbackStub, this.circle.asBinder, this.circle.valueOf, Path.Direction.CW);
            }
        }
        this.view.invalidate();
    }

    private float getMaxRadius(SupportMenuInflater.asInterface circle) {
        // The maximum depends on the centre and the current width and height, so the same circle
        // can count as full or not after a resize.
        return getActionView.ICustomTabsCallbackStub(circle.ICustomTabsCallbackStub, circle.asBinder, this.view.getWidth(), this.view.getHeight());
    }

    /**
     * Strategy 0 paints a circle from the cached shader instead of calling drawContent. Strategy 1
     * clips to the path. Strategy 2, and any state without a circle, draw the full content. The
     * overlay follows the same shape as the content, and the drawable is drawn last, on top of
     * everything.
     */
    public final void draw(Canvas canvas) {
        if (isCircular()) {
            int strategy = STRATEGY;
            if (strategy != 0) {
                if (strategy != 1) {
                    if (strategy != 2) {
                        // Any other STRATEGY value fails with an IllegalStateException that names
                        // it.
                        throw new IllegalStateException("Unsupported strategy ".concat(String.valueOf(strategy)));
                    }
                    this.host.drawContent(canvas);
                    if (!this.isBuilding) {
                        if (Color.alpha(this.overlayPaint.getColor()) != 0) {
                            canvas.drawRect(0.0f, 0.0f, this.view.getWidth(), this.view.getHeight(), this.overlayPaint);
                        }
                    }
                } else {
                    // Saving before clipping and restoring afterwards keeps the clip from
                    // affecting later drawing on this canvas, including drawDrawable.
                    int save = canvas.save();
                    canvas.clipPath(this.path);
                    this.host.drawContent(canvas);
                    if (!this.isBuilding) {
                        if (Color.alpha(this.overlayPaint.getColor()) != 0) {
                            canvas.drawRect(0.0f, 0.0f, this.view.getWidth(), this.view.getHeight(), this.overlayPaint);
                        }
                    }
                    canvas.restoreToCount(save);
                }
            } else {
                canvas.drawCircle(this.circle.ICustomTabsCallbackStub, this.circle.asBinder, this.circle.valueOf, this.shaderPaint);
                if (!this.isBuilding) {
                    if (Color.alpha(this.overlayPaint.getColor()) != 0) {
                        canvas.drawCircle(this.circle.ICustomTabsCallbackStub, this.circle.asBinder, this.circle.valueOf, this.overlayPaint);
                    }
                }
            }
        } else {
            this.host.drawContent(canvas);
            if (!this.isBuilding) {
                if (Color.alpha(this.overlayPaint.getColor()) != 0) {
                    canvas.drawRect(0.0f, 0.0f, this.view.getWidth(), this.view.getHeight(), this.overlayPaint);
                }
            }
        }
        drawDrawable(canvas);
    }

    /**
     * Centres the drawable on the circle's centre using the size of its current bounds, then
     * undoes the translation. Example: bounds of 40x40 with the centre at (100,100) translate the
     * canvas by (80,80). Nothing is drawn when there is no circle or during a cache build.
     */
    private void drawDrawable(Canvas canvas) {
        if (!this.isBuilding) {
            Drawable drawable = this.drawable;
            if (drawable != null) {
                SupportMenuInflater.asInterface current = this.circle;
                if (current != null) {
                    Rect bounds = drawable.getBounds();
                    float width = current.ICustomTabsCallbackStub - (bounds.width() / 2.0f);
                    float height = current.asBinder - (bounds.height() / 2.0f);
                    canvas.translate(width, height);
                    this.drawable.draw(canvas);
                    canvas.translate(-width, -height);
                }
            }
        }
    }

    public final boolean isCircular() {
        SupportMenuInflater.asInterface current = this.circle;
        boolean result = true;
        boolean noCircle = current == null || current.valueOf == Float.MAX_VALUE;
        // Under strategies other than 0, any circle whose radius is not the full-view marker
        // counts as circular.
        if (STRATEGY != 0) {
            return !noCircle;
        }
        // Strategy 0 also needs a ready cache, because it paints the circle from the bitmap
        // shader.
        if (noCircle || !this.cacheReady) {
            result = false;
        }
        return result;
    }

    /**
     * drawContent draws the view's own content and is called by every branch of draw except the
     * cached-circle one.
     */
    public interface Host {
        void drawContent(Canvas canvas);

        boolean isOpaque();
    }
}
