/*
 * Forwards a font-load outcome to ApplyCallback unless cancelled: a retrieved typeface is applied
 * as is, and a failure applies the fallback given at construction.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback extends FontCallback {
    private final ApplyCallback applyCallback;
    /**
     * Checked only when a callback arrives, so it must be set before then to drop the result.
     */
    public boolean cancelled;
    // Applied when retrieval fails.
    private final Typeface typeface;

    public interface ApplyCallback {
        void apply(Typeface typeface);
    }

    public TypefaceCallback(ApplyCallback applyCallback, Typeface typeface) {
        this.typeface = typeface;
        this.applyCallback = applyCallback;
    }

    @Override
    public final void onFailed(int reason) {
        Typeface typeface = this.typeface;
        if (!this.cancelled) {
            this.applyCallback.apply(typeface);
        }
    }

    @Override
    public final void onRetrieved(Typeface typeface, boolean immediate) {
        if (!this.cancelled) {
            this.applyCallback.apply(typeface);
        }
    }
}
