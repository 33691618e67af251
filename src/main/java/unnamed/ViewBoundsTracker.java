/*
 * Accumulates the bounding box of child views, each grown by its layout margins and by extra
 * insets, in four running min and max fields.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewBoundsTracker {
    int columnCount;
    int rowCount;
    float horizontalSpacing;
    float verticalSpacing;
    boolean isReversed;
    int spanCount;
    int gravity;
    /**
     * The extremes start at the opposite integer limits, so the first include sets them to that
     * child's edges.
     */
    int minLeft = Integer.MAX_VALUE;
    int minTop = Integer.MAX_VALUE;
    int maxRight = Integer.MIN_VALUE;
    int maxBottom = Integer.MIN_VALUE;
    int childWidth;
    int childHeight;
    int maxSize;
    int firstIndex;
    int lastIndex;
    boolean isVertical;
    List<Integer> indices = new ArrayList<>();

    ViewBoundsTracker() {
    }

    final void include(View child, int left, int top, int right, int bottom) {
        final ItemLayoutParams lp = ((ItemLayoutParams) child.getLayoutParams());

        // Left and top grow outward by subtracting margin and inset. For example, getLeft 20,
        // margin 4 and inset 2 give 14.
        minLeft = Math.min(minLeft, child.getLeft() - lp.getMarginLeft() - left);
        minTop = Math.min(minTop, child.getTop() - lp.getMarginTop() - top);
        maxRight = Math.max(maxRight, child.getRight() + lp.getMarginRight() + right);
        maxBottom = Math.max(maxBottom, child.getBottom() + lp.getMarginBottom() + bottom);
    }
}
