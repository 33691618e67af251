/*
 * Shows a price as a currency symbol, an integer part and a fractional part, plus an optional
 * struck-through original price, all inflated from one layout. Font sizes are kept as pixel fields
 * so that the integer part can shrink to fit. After a measure pass, autoSizeAmount works out the
 * width left beside the currency and fraction and asks DisplayUtils.fitAmountWidth for a size.
 * When that changes the integer text size, onMeasure measures again. setAmount also runs the fit,
 * but it only acts once the view has a measured width.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PriceView extends LinearLayout implements AspectRatioView {
  private float ratio = -1;

  // 主价与次价横向容器
  private LinearLayout amountContainer;
  // 次价容器
  private LinearLayout centContainer;

  // 货币单位
  private TextView currencyText;
  // 主价
  private TextView amountText;
  // 次价
  private TextView centText;
  // 缩小后的次价字号
  private int centSize;
  // 原价货币单位
  private TextView originalCurrency;
  // 原价
  private TextView originalAmount;
  // 原价字号
  private int originalSize;

  // 主价字号
  private int amountSize;
  // 货币单位字号
  private int currencySize;

  public PriceView(Context context) {
    super(context);
    init(context);
  }

  public PriceView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public PriceView(Context context, AttributeSet attrs, int defStyleAttr) {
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
    //文字需要限制长度，故增加二次测量
    if (autoSizeAmount()) {
      // This pass lays out the children again with the text sizes autoSizeAmount has just set. It
      // runs only when a size actually changed.
      super.onMeasure(size[0], size[1]);
    }
  }

  // 设置原价
  public final void setOriginalAmount(String amount) {
    // An empty or null amount hides both original-price views. Their currency text comes from
    // setCurrency.
    int visible = TextUtils.isEmpty(amount) ? View.GONE : View.VISIBLE;
    originalAmount.setVisibility(visible);
    originalCurrency.setVisibility(visible);
    originalAmount.setText(amount);
  }

  // 设置数字
  public final void setAmount(String amount) {
    // Splits at the dot: "12.5" puts "12" in the integer text and ".5" in the fraction text.
    // Without a dot, "12" shows alone and the ".00" fraction stays hidden.
    if (amount.contains(".")) {
      String[] split = amount.split("\\.");
      amountText.setText(split[0]);
      centText.setText("." + split[1]);
      centText.setVisibility(View.VISIBLE);
    } else {
      amountText.setText(amount);
      centText.setText(".00");
      centText.setVisibility(View.GONE);
    }

    // The whole view is hidden when the amount is empty.
    setVisibility(TextUtils.isEmpty(amount) ? View.GONE : View.VISIBLE);
    autoSizeAmount();
  }

  // 设置货币
  public final void setCurrency(String currency) {
    currencyText.setText(currency);
    originalCurrency.setText(currency);
  }

  // 设置颜色
  public final void setColor(int color) {
    currencyText.setTextColor(color);
    amountText.setTextColor(color);
    centText.setTextColor(color);
  }

  // 对齐方式
  public final void setAmountGravity(int gravity) {
    amountContainer.setGravity(gravity);
    centContainer.setGravity(gravity);
  }

  // 货币单位字号
  public final void setCurrencyFont(int size, String fontFamily) {
    DisplayUtils.applyFont(currencyText, fontFamily);
    int fontSize = DisplayUtils.dpToPx(getContext(), size);
    // If the converted size is not positive, the previous pixel size is kept. The font family is
    // still applied and the size re-applied.
    if (fontSize > 0) {
      currencySize = fontSize;
    }
    currencyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, currencySize);
  }

  public final void setAmountFont(int size, String fontFamily) {
    DisplayUtils.applyFont(amountText, fontFamily);
    int fontSize = DisplayUtils.dpToPx(getContext(), size);
    if (fontSize > 0) {
      amountSize = fontSize;
    }
    amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, amountSize);
  }

  public final void setAmountCentFont(int size, String fontFamily) {
    DisplayUtils.applyFont(centText, fontFamily);
    int fontSize = DisplayUtils.dpToPx(getContext(), size);
    if (fontSize > 0) {
      centSize = fontSize;
    }
    centText.setTextSize(TypedValue.COMPLEX_UNIT_PX, centSize);
  }

  private void init(Context context) {
    LayoutInflater.from(context).inflate(R.layout.widget_money, this, true);
    amountContainer = findViewById(R.id.AmountContainer);
    centContainer = findViewById(R.id.CentContainer);
    // Default sizes in dp, converted to pixels once: fraction and original price 20, integer part
    // 32, currency 26.
    centSize = DisplayUtils.dpToPx(context, 20);
    originalSize = DisplayUtils.dpToPx(context, 20);
    amountSize = DisplayUtils.dpToPx(context, 32);
    currencySize = DisplayUtils.dpToPx(context, 26);
    currencyText = findViewById(R.id.CurrencyText);
    amountText = findViewById(R.id.AmountText);
    centText = findViewById(R.id.CentText);
    currencyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, currencySize);
    amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, amountSize);
    centText.setTextSize(TypedValue.COMPLEX_UNIT_PX, centSize);
    originalCurrency = findViewById(R.id.OriginalCurrency);
    originalCurrency.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize);
    originalAmount = findViewById(R.id.OriginalAmount);
    // Adds the strike-through flag to whatever paint flags the layout already set.
    originalAmount.setPaintFlags(originalAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    originalAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize);
    setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
  }

  private boolean autoSizeAmount() {
    // Before the first measure there is no width to fit into, so nothing changes and no second
    // pass is requested.
    if (getMeasuredWidth() == 0) {
      return false;
    }
    // Width left for the integer part: the view width, minus the measured currency width, minus
    // the fraction text width when the fraction is shown.
    int valid_width = getMeasuredWidth() - currencyText.getMeasuredWidth();
    if (centText.getVisibility() == View.VISIBLE) {
      valid_width -= DisplayUtils.measureTextWidth(centText);
    }
    int adjustAmountSize = DisplayUtils.fitAmountWidth(valid_width, amountText, amountSize);
    // The integer part never grows past its configured size. With 32 px configured, a fit of 40
    // stays at 32, while a fit of 24 gives 24.
    int realAmountSize = Math.min(amountSize, adjustAmountSize);
    // An unchanged size means no text update and a false result, which spares onMeasure its second
    // pass.
    if (realAmountSize == amountText.getTextSize()) {
      return false;
    }
    amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, realAmountSize);
    // Keeps the fraction no larger than the integer part. With a 20 px fraction size and the
    // integer part shrunk to 16, both become 16; otherwise the fraction returns to its configured
    // size.
    if (realAmountSize < centSize) {
      centText.setTextSize(TypedValue.COMPLEX_UNIT_PX, realAmountSize);
    } else {
      centText.setTextSize(TypedValue.COMPLEX_UNIT_PX, centSize);
    }
    return true;
  }
}
