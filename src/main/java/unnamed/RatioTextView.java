/*
 * Text view that hides itself whenever its text is empty and measures itself through
 * RatioMeasureHelper using a stored height-to-width ratio.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public final class RatioTextView extends TextView implements HeightWidthRatioAware {
    /**
     * -1 is the starting ratio until setHeightWidthRatio is called; RatioMeasureHelper decides how
     * it is treated.
     */
    private float heightWidthRatio = -1.0F;

    public RatioTextView(Context context) {
        super(context);
    }

    public RatioTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void setHeightWidthRatio(float ratio) {
        this.heightWidthRatio = ratio;
        // requestLayout makes the new ratio apply at the next measure pass.
        this.requestLayout();
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        // The text is stored first, and 8 and 0 are View.GONE and View.VISIBLE, so an empty view
        // takes no layout space.
        super.setText(text, type);
        // Hidden while there is no text.
        this.setVisibility(TextUtils.isEmpty(text) ? 8 : 0);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper returns the width and height specs in that order, and they go to the normal
        // TextView measurement.
        int[] dimens = RatioMeasureHelper.measure(this.heightWidthRatio, widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(dimens[0], dimens[1]);
    }
}
