/*
 * Lays children out left to right, wrapping to a new line when the next child would pass the end
 * padding, unless single-line mode is on. onMeasure walks the children to find the rightmost edge
 * and the last bottom, then resolves them against the measure specs. onLayout repeats the walk,
 * mirrored for right-to-left, places each child, counts lines and tags every child with its line
 * index. Both passes skip GONE children, and spacing comes from styled attributes or subclass
 * setters.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

public class FlowLayout extends ViewGroup {
    private boolean singleLine = false;
    private int itemSpacing;
    private int lineSpacing;
    private int lineCount;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 1 of the styleable array is read as line spacing and index 0 as item spacing, both
        // defaulting to 0 pixels.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, ResourceIds.Styleable.flowLayoutAttrs, 0, 0);
        lineSpacing = typedArray.getDimensionPixelSize(1, 0);
        itemSpacing = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
    }

    protected final void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    protected final void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        // An UNSPECIFIED width gives no wrap limit, so every child is measured onto one line.
        int maximumLineWidth = widthMode == View.MeasureSpec.AT_MOST || widthMode == View.MeasureSpec.EXACTLY ? widthSize : Integer.MAX_VALUE;

        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();
        int childBottom = childTop;
        int paddingRight = getPaddingRight();
        int maxChildRight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == View.GONE) {
                continue;
            }

            // Children are measured against the parent specs before their width is tested for
            // wrapping.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            int leftMargin = 0;
            int rightMargin = 0;
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLp = (ViewGroup.MarginLayoutParams) lp;

                leftMargin = marginLp.leftMargin;
                rightMargin = marginLp.rightMargin;
            }

            // Wrap if required
            if (childLeft + leftMargin + child.getMeasuredWidth() > maximumLineWidth - paddingRight && !isSingleLine()) {
                // Example: padding 10 and width 200 give a limit of 190; a child 60 wide at
                // childLeft 150 reaches 210, so it moves to x 10 on a new line.
                childLeft = getPaddingLeft();
                // childBottom is the bottom of the last child placed, not the tallest on the line,
                // so the new line starts below that child.
                childTop = childBottom + lineSpacing;
            }

            int childRight = childLeft + leftMargin + child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            if (childRight > maxChildRight) {
                maxChildRight = childRight;
            }

            // Width includes item spacing
            childLeft += leftMargin + rightMargin + child.getMeasuredWidth() + itemSpacing;

            // Only when the final index is a visible child is its right margin added to the
            // measured extent.
            if (i == getChildCount() - 1) {
                maxChildRight += rightMargin;
            }

            childBottom = childTop + childHeight;
        }

        // Width is the rightmost child edge plus right padding; height is the last child's bottom
        // plus bottom padding.
        int width = maxChildRight + getPaddingRight();
        int height = childBottom + getPaddingBottom();

        int resolvedWidth;
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                resolvedWidth = widthSize;
                break;
            case View.MeasureSpec.AT_MOST:
                // AT_MOST caps the content size, for example content 250 under a limit of 200
                // resolves to 200.
                resolvedWidth = Math.min(width, widthSize);
                break;
            default:
                resolvedWidth = width;
        }

        int resolvedHeight;
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                resolvedHeight = heightSize;
                break;
            case View.MeasureSpec.AT_MOST:
                resolvedHeight = Math.min(height, heightSize);
                break;
            default:
                resolvedHeight = height;
        }

        setMeasuredDimension(resolvedWidth, resolvedHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // No children means zero lines and nothing to place.
        if (getChildCount() == 0) {
            lineCount = 0;
            return;
        }

        lineCount = 1;

        // RTL
        boolean rtl = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;
        int paddingStart = rtl ? getPaddingRight() : getPaddingLeft();
        int paddingEnd = rtl ? getPaddingLeft() : getPaddingRight();
        int childStart = paddingStart;
        int childTop = getPaddingTop();
        int childBottom = childTop;
        // Limit for a child's end edge, measured from the start side: the parent's width minus end
        // padding.
        int maxChildEnd = r - l - paddingEnd;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == View.GONE) {
                // The tag 2131362758 holds the line index of a child
                child.setTag(2131362758, -1);
                continue;
            }

            int startMargin = 0;
            int endMargin = 0;
            ViewGroup.LayoutParams childLp = child.getLayoutParams();
            if (childLp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLp = (ViewGroup.MarginLayoutParams) childLp;

                startMargin = MarginLayoutParamsCompat.getMarginStart(marginLp);
                endMargin = MarginLayoutParamsCompat.getMarginEnd(marginLp);
            }

            int childWidth = child.getMeasuredWidth();

            // Wrap if required
            if (!singleLine && childStart + startMargin + childWidth > maxChildEnd) {
                // Same wrap rule as onMeasure, but using start and end margins so the test works
                // in either direction.
                childTop = childBottom + lineSpacing;
                lineCount++;
                childStart = paddingStart;
            }

            // Set item line index
            child.setTag(2131362758, lineCount - 1);

            int childLeft = childStart + startMargin;
            int childRight = child.getMeasuredWidth() + childLeft;
            childBottom = child.getMeasuredHeight() + childTop;
            if (rtl) {
                // In RTL the start-based span is mirrored against maxChildEnd, so a child spanning
                // 10 to 70 from the start is laid out from maxChildEnd minus 70 to maxChildEnd
                // minus 10.
                child.layout(maxChildEnd - childRight, childTop, maxChildEnd - childStart - startMargin, childBottom);
            } else {
                child.layout(childLeft, childTop, childRight, childBottom);
            }

            // Example: start 10, margins 4 and 4, width 60 and spacing 8 give the next start 86.
            childStart += startMargin + endMargin + child.getMeasuredWidth() + itemSpacing;
        }
    }

    /**
     * Reflects the most recent onLayout; before the first layout it is 0.
     */
    protected final int getLineCount() {
        return lineCount;
    }
}
