/*
 * A grid layout that, before each measure pass, rewrites every child's layout params. Items either
 * share the row width evenly or all take one fixed width, and spacing is applied only as left and
 * top margins. Spacing, height and width are plain fields stored by the setters and take effect at
 * the next measurement.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

public final class ItemGridLayout extends GridLayout {
    private int columnSpacing;
    private int horizontalItemWidth;
    private int itemHeight;
    private int rowSpacing;
    private boolean useFixedWidth;

    public ItemGridLayout(Context context) {
        super(context);
        this.useFixedWidth = false;
    }

    public ItemGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.useFixedWidth = false;
    }

    public ItemGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.useFixedWidth = false;
    }

    public final void setColumnSpacing(int columnSpacing) {
        this.columnSpacing = columnSpacing;
    }

    public final void setRowSpacing(int rowSpacing) {
        this.rowSpacing = rowSpacing;
    }

    public final void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public final void setHorizontalItemWidth(int width) {
        this.horizontalItemWidth = width;
    }

    // When true, every item takes the fixed horizontal item width instead of sharing the row width.
    public final void setOrientation(boolean useFixedWidth) {
        this.useFixedWidth = useFixedWidth;
    }

    @Override // android.widget.GridLayout, android.view.View
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int itemWidth;
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // With zero available width or no children the params are left alone and measuring falls
        // straight through to GridLayout.
        if (width != 0 && getChildCount() != 0) {
            int columns = getColumnCount();
            if (this.useFixedWidth) {
                itemWidth = this.horizontalItemWidth;
            } else if (columns > 1) {
                int totalColumnSpacing = (columns - 1) * this.columnSpacing;
                // Integer division drops leftover pixels: width 1000, 3 columns and spacing 16
                // give (1000 - 32) / 3 = 322, leaving 2 pixels unused.
                itemWidth = (width - totalColumnSpacing) / columns;
            } else {
                itemWidth = width;
            }
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                // The cast requires every child's params to be GridLayout.LayoutParams.
                GridLayout.LayoutParams lp = (GridLayout.LayoutParams) layoutParams;
                lp.width = itemWidth;
                // Child order sets the margins: with 3 columns child 4 lands in column 1 of row 1,
                // so it gets column spacing on its left and row spacing on top, while child 0 gets
                // neither.
                int marginLeft = i % columns == 0 ? 0 : this.columnSpacing;
                int marginTop = i / columns > 0 ? this.rowSpacing : 0;
                lp.setMargins(marginLeft, marginTop, 0, 0);
                // A zero or negative item height keeps whatever height the child already declared.
                if (this.itemHeight > 0) {
                    lp.height = this.itemHeight;
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
