/*
 * Custom view whose size is driven by a stored height-to-width ratio. Every measure pass sends
 * both incoming specs through AspectRatioMeasure and passes the results to the base view.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class AspectRatioView extends RatioBaseView implements HeightWidthRatioView,
    RatioAdjustable {
  /**
   * Starts at -1 and is passed unchanged to the spec helper until a setter call replaces it.
   */
  private float heightWidthRatio = -1.0F;
  
  public AspectRatioView(Context context) {
    super(context);
  }
  
  public AspectRatioView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  public AspectRatioView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
  
  @Override
  public void setHeightWidthRatio(float heightWidthRatio) {
    this.heightWidthRatio = heightWidthRatio;
    // Forces a new measure pass so the new ratio takes effect.
    requestLayout();
  }
  
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int[] measureSpecs = AspectRatioMeasure.computeMeasureSpecs(heightWidthRatio, widthMeasureSpec,
        heightMeasureSpec);
    super.onMeasure(measureSpecs[0], measureSpecs[1]);
  }
}
