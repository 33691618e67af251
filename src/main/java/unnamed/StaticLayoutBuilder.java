/*
 * Holds settings for building a text layout. Defaults are the whole text, normal alignment, no
 * line limit, unit spacing, fallback on and no ellipsizing.
 */
package unnamed;

import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

final class StaticLayoutBuilder {
    static final int DEFAULT_BREAK_STRATEGY = 1;
    Layout.Alignment alignment;
    int breakStrategy = DEFAULT_BREAK_STRATEGY;
    TextUtils.TruncateAt ellipsize;
    int end;
    boolean includeFallback;
    boolean includePad;
    int maxLines;
    final TextPaint paint;
    float spacingAdd;
    float spacingMult;
    int start;
    CharSequence text;
    final int width;

    /**
     * charSequence must not be null, since its length sets end. paint and width are fixed for the
     * builder's lifetime; the other fields stay changeable.
     */
    StaticLayoutBuilder(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.width = i;
        this.start = 0;
        this.end = charSequence.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.spacingAdd = 0.0f;
        this.spacingMult = 1.0f;
        this.includeFallback = true;
        this.ellipsize = null;
    }

    /**
     * Checked exception carrying no message or cause.
     */
    static final class LineBreakException extends Exception {
        LineBreakException() {
        }
    }
}
