/*
 * Shows a button-like row holding either a single-line text label or a rotating spinner image,
 * switched by setStatus. init creates both children, hides the spinner and prepares a rotation
 * animator for it. setStyle builds a state-list background: an accent-coloured shape when enabled,
 * a grey one otherwise. The label colour follows the enabled state, because setTextColor stores
 * the colour but applies it only while enabled. onMeasure first lets RatioMeasure adjust the specs
 * from the stored height-to-width ratio.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LoadingView extends LinearLayout implements AspectRatioView {
  /**
   * Ratio handed to RatioMeasure on every measure. It is -1 until setHeightWidthRatio is called.
   */
  private float ratio = -1;
  /**
   * Label colour for the enabled state, kept so that it can be restored when the status returns to
   * normal.
   */
  private int textColor = 0xffffffff;
  private final int accentColor = Color.parseColor("#1677FF");

  private TextView label;
  private ImageView spinner;

  private ObjectAnimator spinAnimator;

  public LoadingView(Context context) {
    super(context);
    init(context);
  }

  public LoadingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  @Override
  public final void setHeightWidthRatio(float ratio) {
    this.ratio = ratio;
    requestLayout();
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int[] size = RatioMeasure.measure(ratio, widthMeasureSpec, heightMeasureSpec);
    super.onMeasure(size[0], size[1]);
  }

  public final void setTypeface(int style) {
    label.setTypeface(null, style);
  }

  /**
   * Status 1 shows the label in white and disables the view, so the background's disabled state
   * applies. Status 2 shows only the spinning image and leaves the enabled flag as it was. Any
   * other value shows the label in the stored colour and re-enables the view.
   */
  public final void setStatus(int status) {
    if (status == 1) {
      spinner.setVisibility(View.GONE);
      spinAnimator.end();
      label.setVisibility(View.VISIBLE);
      label.setTextColor(0xffffffff);
      setEnabled(false);
    } else if (status == 2) {
      spinner.setVisibility(View.VISIBLE);
      spinAnimator.start();
      label.setVisibility(View.GONE);
    } else {
      spinner.setVisibility(View.GONE);
      spinAnimator.end();
      label.setVisibility(View.VISIBLE);
      label.setTextColor(textColor);
      setEnabled(true);
    }
  }

  public final void setText(String text) {
    label.setText(text);
  }

  public final void setTextColor(int textColor) {
    this.textColor = textColor;
    // While the view is disabled, the label keeps the white set by status 1; the stored colour is
    // applied later, when the status resets.
    if (isEnabled()) {
      label.setTextColor(textColor);
    }
  }

  public final void setTextSize(int unit, float size) {
    label.setTextSize(unit, size);
  }

  public final void setMaxLines(int maxLines) {
    label.setMaxLines(maxLines);
  }

  private void init(Context context) {
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER);

    // The label gets MATCH_PARENT in both directions, so when visible it fills the row.
    LayoutParams layoutParams = new LayoutParams(-1, -1);
    label = new TextView(context);
    addView(label, layoutParams);
    label.setGravity(Gravity.CENTER);
    label.setMaxLines(1);
    label.setEllipsize(TextUtils.TruncateAt.END);

    spinner = new ImageView(context);
    spinner.setVisibility(View.GONE);
    spinner.setImageResource(R.drawable.widget_button_loading);
    final int loadingImageSize = DisplayUtils.dpToPx(context, 30);
    addView(spinner, new LayoutParams(loadingImageSize, loadingImageSize));
    // Turns the spinner through a full 360 degrees each second, forever, at constant speed.
    // setStatus starts and ends it.
    spinAnimator = ObjectAnimator.ofFloat(spinner, "rotation", 0.0f, 360.0f);
    spinAnimator.setDuration(1000);
    spinAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    spinAnimator.setInterpolator(new LinearInterpolator());
  }

  public final void setStyle(String style, int[] radius) {
    // Only "pure" and "border" are handled. An empty, null or other style leaves the current
    // background and colours untouched.
    if (TextUtils.isEmpty(style) || (!style.equals("pure") && !style.equals("border"))) {
      return;
    }
    float[] radii;
    // Radii must come as exactly four dp values, or every corner is square. Otherwise each value
    // is converted to pixels, and input indexes 2 and 3 swap places in the result.
    if (radius == null || radius.length != 4) {
      radii = new float[]{0, 0, 0, 0};
    } else {
      // 左上 -> 右上 -> 右下 -> 左下
      radii = new float[]{
        DisplayUtils.dpToPx(getContext(), radius[0]),
        DisplayUtils.dpToPx(getContext(), radius[1]),
        DisplayUtils.dpToPx(getContext(), radius[3]),
        DisplayUtils.dpToPx(getContext(), radius[2])
      };
    }

    RoundedShape enableBg = new RoundedShape();
    enableBg.setRadii(radii);
    // Border strokes the outline in the accent colour and switches the text and spinner image to
    // the accent variant. Pure fills the shape with the accent colour and uses white text.
    switch (style) {
      case "border":
        enableBg.paint.setStyle(Paint.Style.STROKE);
        enableBg.paint.setColor(accentColor);
        setTextColor(accentColor);
        spinner.setImageResource(R.drawable.widget_button_loading_primary);
        break;
      case "pure":
        enableBg.paint.setColor(accentColor);
        setTextColor(0xffffffff);
        break;
      default:
        break;
    }

    RoundedShape disableBg = new RoundedShape();
    disableBg.setRadii(radii);
    disableBg.paint.setColor(ColorUtils.parseColor("#CCCCCC"));

    StateListDrawable drawable = new StateListDrawable();
    // A state list uses the first entry that matches, so the enabled shape must come before the
    // empty catch-all set that serves the disabled state.
    drawable.addState(new int[]{android.R.attr.state_enabled}, enableBg);
    drawable.addState(new int[]{}, disableBg);
    setBackground(drawable);
  }
}
