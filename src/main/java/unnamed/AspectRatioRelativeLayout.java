/*
 * A RelativeLayout whose measure specs are first rewritten by AspectRatioHelper from a
 * height-to-width ratio and then passed to normal RelativeLayout measuring. The ratio starts at
 * -1, and setHeightWidthRatio stores a new one and requests a layout so onMeasure runs again with
 * it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 按宽高比测量的RelativeLayout
 */
public class AspectRatioRelativeLayout extends RelativeLayout implements AspectRatioView, TemplateLayout {
  private float heightWidthRatio = -1f;

  public AspectRatioRelativeLayout(Context context) {
    super(context);
  }

  public AspectRatioRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AspectRatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setHeightWidthRatio(float heightWidthRatio) {
    this.heightWidthRatio = heightWidthRatio;
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // sizes[0] and sizes[1] are the adjusted width and height specs.
    int []sizes = AspectRatioHelper.measure(heightWidthRatio,
      widthMeasureSpec, heightMeasureSpec);
    super.onMeasure(sizes[0], sizes[1]);
  }
}
