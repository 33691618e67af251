/*
 * Lays out a child view of a CoordinatorLayout directly below a dependency view, which the
 * subclass picks from the child's dependencies. Measuring gives a match-parent or wrap-content
 * child the parent's height plus the dependency's scroll range minus its measured height. Layout
 * places the child under the dependency's bottom edge, shifts it up by the overlap amount, and
 * stores the resulting gap in offset.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public abstract class DependentHeaderBehavior extends onActionViewCollapsed<View> {
    public final Rect childRect = new Rect();

    private Rect outRect;

    /**
     * Gap between the dependency's bottom and the child's laid-out top, taken before overlap is
     * subtracted; reset to 0 when there is no dependency.
     */
    private int offset;

    /**
     * Largest upward shift in pixels; 0 turns overlap off.
     */
    public int overlapTop;

    public DependentHeaderBehavior() {

        outRect = new Rect();
        offset = 0;
    }

    public DependentHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        outRect = new Rect();
        offset = 0;
    }


    protected abstract View findFirstDependency(List<View> list);

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed)
    {
        int childLpHeight = child.getLayoutParams().height;
        // Only MATCH_PARENT (-1) and WRAP_CONTENT (-2) heights are handled here; a fixed height,
        // or no dependency, returns false so the parent measures the child normally.
        if(childLpHeight == -1 || childLpHeight == -2)
        {
            View dependency = findFirstDependency(parent.getDependencies(child));
            if(dependency != null)
            {
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                // A spec size of 0 means no height limit, so the parent's current height is used
                // instead; when the dependency fits system windows, the top and bottom insets are
                // added back.
                if(availableHeight > 0)
                {
                    if(ViewCompat.getFitsSystemWindows(dependency))
                    {
                        WindowInsetsCompat windowInsetsCompat = parent.getLastWindowInsets();
                        if(windowInsetsCompat != null)
                            availableHeight += windowInsetsCompat.getSystemWindowInsetTop() + windowInsetsCompat.getSystemWindowInsetBottom();
                    }
                } else
                {
                    availableHeight = parent.getHeight();
                }
                // Example: available 1000 and a dependency measured at 200, with the default
                // scroll range of 200, give 1000; a subclass scroll range of 300 gives 1100.
                int height = availableHeight + getScrollRange(dependency) - dependency.getMeasuredHeight();
                // MATCH_PARENT gets an EXACTLY spec (0x40000000), and WRAP_CONTENT gets AT_MOST
                // (0x80000000) so it may come out shorter.
                int heightMeasureSpec = childLpHeight != -1 ? 0x80000000 : 0x40000000;
                parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(height, heightMeasureSpec), heightUsed);
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void asInterface(CoordinatorLayout parent, View child, int layoutDirection)
    {
        View dependency = findFirstDependency(parent.getDependencies(child));
        if(dependency != null)
        {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams)child.getLayoutParams();
            Rect availableRect = childRect;
            availableRect.set(parent.getPaddingLeft() + lp.leftMargin, dependency.getBottom() + lp.topMargin, parent.getWidth() - parent.getPaddingRight() - lp.rightMargin, (parent.getHeight() + dependency.getBottom()) - parent.getPaddingBottom() - lp.bottomMargin);
            WindowInsetsCompat parentInsets = parent.getLastWindowInsets();
            if(parentInsets != null && ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child))
            {
                availableRect.left += parentInsets.getSystemWindowInsetLeft();
                availableRect.right -= parentInsets.getSystemWindowInsetRight();
            }
            Rect out = outRect;
            int absGrav = lp.gravity;
            if(absGrav == 0)
            {
                // No gravity set defaults to START|TOP.
                absGrav = 0x800033;
            }
            GravityCompat.apply(absGrav, child.getMeasuredWidth(), child.getMeasuredHeight(), availableRect, out, layoutDirection);
            int overlap = getOverlapPixels(dependency);
            // Example: out.top 208 with an overlap of 20 puts the child's top at 188.
            child.layout(out.left, out.top - overlap, out.right, out.bottom - overlap);
            offset = out.top - dependency.getBottom();
        } else
        {

            super.asInterface(parent, child, layoutDirection);
            offset = 0;
        }
    }

    protected final int getOverlapPixels(View dependency) {
        // Scales overlapTop by getOverlapRatio and clamps the result to 0..overlapTop; overlapTop
        // 40 with ratio 0.5 gives 20, and ratio 1.5 gives 40.
        return overlapTop != 0 ? MathUtils.clamp((int)(getOverlapRatio(dependency) * (float)overlapTop), 0, overlapTop) : 0;
    }

    public int getScrollRange(View v)
    {
        return v.getMeasuredHeight();
    }

    protected final int getOffset()
    {
        return offset;
    }

    protected float getOverlapRatio(View child)
    {
        return 1.0F;
    }

}
