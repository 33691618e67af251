/*
 * LinearLayout whose height is capped at a fixed pixel value given at construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class MaxHeightLinearLayout extends LinearLayout {
    private int maxHeight;

    public MaxHeightLinearLayout(int i, Context context) {
        super(context);
        this.maxHeight = i;
    }

    @Override // android.widget.LinearLayout, android.view.View
    public final void onMeasure(int i, int i2) {
        // The parent's height spec is ignored and replaced with AT_MOST maxHeight, since
        // Integer.MIN_VALUE is the AT_MOST mode bit. With maxHeight 400, content wanting 600 gets
        // 400 and content wanting 200 keeps 200.
        super.onMeasure(i, View.MeasureSpec.makeMeasureSpec(this.maxHeight, Integer.MIN_VALUE));
    }
}
