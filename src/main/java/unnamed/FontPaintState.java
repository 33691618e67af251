/*
 * Keeps a TextPaint in step with a font appearance and tells a weakly held listener when it must
 * redraw. setFont applies a new appearance to the paint, either from a cached font resource or
 * through a load reporting to callback, copies the listener's drawable state into the paint, then
 * invalidates the listener and replays its state. The callback sets needsRedraw and invalidates
 * the listener when a non-provisional typeface arrives or valueOf reports a reason code.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.core.content.res.ResourcesCompat;

import java.lang.ref.WeakReference;

public final class FontPaintState {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint paint = new TextPaint(1);
    public final FontLoadCallback callback = new FontLoadCallback() {
        @Override
        public final void values(Typeface typeface, boolean provisional) {
            // Provisional typefaces are ignored, so the view is redrawn only once the final one is
            // reported.
            if (!provisional) {
                FontPaintState.this.needsRedraw = true;
                Listener listener = (Listener) FontPaintState.this.viewRef.get();
                if (listener != null) {
                    listener.invalidate();
                }
            }
        }

        @Override
        public final void valueOf(int reason) {
            FontPaintState.this.needsRedraw = true;
            Listener listener = (Listener) FontPaintState.this.viewRef.get();
            if (listener != null) {
                listener.invalidate();
            }
        }
    };
    public float textSize;
    public boolean needsRedraw = true;
    /**
     * A weak reference so this state does not keep the listener alive; every use checks for a
     * cleared reference.
     */
    WeakReference<Listener> viewRef = new WeakReference<>(null);
    public FontAppearance font;

    public FontPaintState(Listener listener) {
        this.viewRef = new WeakReference<>(listener);
    }

    public final void setFont(FontAppearance font, Context context) {
        // The same instance, including null to null, returns without touching the paint or the
        // listener.
        if (this.font != font) {
            this.font = font;
            if (font != null) {
                TextPaint workingPaint = this.paint;
                FontLoadCallback mCallback = this.callback;
                // A zero resource id skips the cache lookup and goes straight to the loading path.
                if ((font.fontResId != 0 ? ResourcesCompat.getCachedFont(context, font.fontResId) : null) == null) {
                    font.values(context, workingPaint, mCallback);
                } else {
                    font.asInterface(workingPaint, font.valueOf(context));
                }
                Listener listener = this.viewRef.get();
                if (listener != null) {
                    this.paint.drawableState = listener.getState();
                }
                font.asBinder(context, this.paint, this.callback);
                this.needsRedraw = true;
            }
            // Runs even when the font was set to null, so clearing the appearance still triggers a
            // redraw.
            Listener listener = this.viewRef.get();
            if (listener != null) {
                listener.invalidate();
                listener.onStateChange(listener.getState());
            }
        }
    }

    public interface Listener {
        int[] getState();

        boolean onStateChange(int[] iArr);

        void invalidate();
    }
}
