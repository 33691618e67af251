/*
 * Supplies a snackbar content layout whose match-parent children are stretched to the layout's own
 * measured width inside its horizontal padding. The normal measure pass runs first, and only then
 * are those children measured again.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {

    public static final class MatchWidthContentLayout extends BaseTransientBottomBar.asInterface {
        public MatchWidthContentLayout(Context context) {
            super(context);
        }

        public MatchWidthContentLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        // Re-measures match-parent children to the full width inside the padding.
        @Override
        protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int childHeightSpec;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int childCount = getChildCount();
            int parentWidth = getMeasuredWidth();
            int leftPadding = getPaddingLeft();
            int rightPadding = getPaddingRight();
            for (int i = 0; i < childCount; ++i) {
                View child = getChildAt(i);
                // Only children whose layout width is MATCH_PARENT (-1) are re-measured; others
                // keep their first measurement.
                if (child.getLayoutParams().width != -1) continue;
                // Example: a 1080 px layout with 32 px padding on each side gives the child an
                // EXACTLY spec of 1016 px.
                int childWidthSpec = View.MeasureSpec.makeMeasureSpec(parentWidth - leftPadding - rightPadding, 1073741824);
                // The child's height stays what the first pass gave it, now fixed as EXACTLY so it
                // cannot change.
                childHeightSpec = View.MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), 1073741824);
                child.measure(childWidthSpec, childHeightSpec);
            }
        }
    }
}
