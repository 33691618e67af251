/*
 * Hosts one ItemGridLayout inside either a vertical ScrollView or a HorizontalScrollView; both are
 * children of this frame, and only the one holding the grid is visible. setOrientation moves the
 * grid between the two scroll views and tells the grid its new direction. The other setters
 * forward spacing, item size and column count straight to the grid. Measurement first passes the
 * specs through RatioMeasure with the stored ratio.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

public final class ScrollableGridLayout extends FrameLayout implements AspectRatioView {
  private float ratio = -1;

  private ScrollView verticalScroll;
  private HorizontalScrollView horizontalScroll;
  public ItemGridLayout grid;

  public int maxRow = 0;

  private boolean horizontal = false;

  public ScrollableGridLayout(Context context) {
    super(context);
    init(context);
  }

  public ScrollableGridLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    verticalScroll = new ScrollView(context);
    horizontalScroll = new HorizontalScrollView(context);
    horizontalScroll.setHorizontalScrollBarEnabled(false);
    // Both scroll views are inserted at index 0, so the horizontal one, added second, ends up
    // first in child order. Visibility alone decides which one is seen.
    super.addView(verticalScroll, 0, new ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT));
    super.addView(horizontalScroll, 0, new ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT));
    horizontalScroll.setVisibility(GONE);

    // The grid starts inside the vertical scroll view with three columns, which matches horizontal
    // starting as false.
    grid = new ItemGridLayout(context);
    grid.setUseDefaultMargins(true);
    grid.setColumnCount(3);
    verticalScroll.addView(grid, 0, new ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public final void setHeightWidthRatio(float ratio) {
    this.ratio = ratio;
    requestLayout();
  }

  public final void setColumnSpacing(int columnSpacing) {
    grid.setColumnSpacing(columnSpacing);
  }

  public final void setRowSpacing(int rowSpacing) {
    grid.setRowSpacing(rowSpacing);
  }

  public final void setItemHeight(int itemHeight) {
    grid.setItemHeight(itemHeight);
  }

  public final void setItemWidth(int itemWidth) {
    grid.setHorizontalItemWidth(itemWidth);
  }

  public final void setOrientation(String orientation) {
    boolean landscape = DisplayUtils.isHorizontal(orientation);
    // Returns early when the direction is unchanged, so the grid is not detached and re-added for
    // nothing.
    if (landscape == this.horizontal) {
      return;
    }
    this.horizontal = landscape;
    // The grid has to leave whichever scroll view holds it before it can join the other, because
    // an Android view can have only one parent.
    verticalScroll.removeAllViews();
    horizontalScroll.removeAllViews();
    if (landscape) {
      horizontalScroll.setVisibility(VISIBLE);
      verticalScroll.setVisibility(GONE);
      horizontalScroll.addView(grid, 0, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    } else {
      verticalScroll.setVisibility(VISIBLE);
      horizontalScroll.setVisibility(GONE);
      verticalScroll.addView(grid, 0, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    // The grid learns the new direction only after it sits in the matching scroll view.
    grid.setOrientation(landscape);
    requestLayout();
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int[] size = RatioMeasure.measure(ratio, widthMeasureSpec, heightMeasureSpec);
    super.onMeasure(size[0], size[1]);
  }

  public final void setColumnCount(int column) {
    grid.setColumnCount(column);
  }

  public final void setMaxRow(int row) {
    this.maxRow = row;
  }
}
