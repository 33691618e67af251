/*
 * Model extending AnimatorRes for an amount display. It holds the amount, original amount and
 * currency strings, a horizontal and a vertical gravity, and a separate size and typeface for each
 * of the amount, currency and cent parts. Each setter turns one string into these fields. The
 * three font setters parse the same "size" or "size,typeface" format independently of each other.
 */
package com.alipay.plus.tiny.dynamic.widget.ui.model;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;

import unnamed.AnimatorRes;
import unnamed.AttrRes;
import unnamed.CallSuper;

/** 模型：金额 */
public class MoneyViewModel extends AnimatorRes {
  public String amount;
  public String originalAmount;
  public String currency;
  public int horizontalAlignment = Gravity.LEFT;
  public int verticalAlignment = Gravity.LEFT;
  public int amountFontSize;
  public int currencyFontSize;
  public int amountCentFontSize;
  public int textFontColor;

  public String amountTypefaceName;
  public String currencyTypefaceName;
  public String amountCentTypefaceName;

  public void setColor(String color) {
    this.textFontColor = CallSuper.asBinder(color, Color.BLACK);
  }

  public void setHorizontalAlignment(String horizontalAlignmentStr) {
    int horizontalAlignmentObject = AttrRes.ICustomTabsCallbackStub(horizontalAlignmentStr);
    // A result of Gravity.CENTER, which sets both axes, is narrowed to CENTER_HORIZONTAL so this
    // field holds only the horizontal flag. Any other result is stored as returned.
    this.horizontalAlignment =
        (horizontalAlignmentObject == Gravity.CENTER) ? Gravity.CENTER_HORIZONTAL : horizontalAlignmentObject;
  }

  public void setVerticalAlignment(String verticalAlignmentStr) {
    int verticalAlignmentObject = AttrRes.ICustomTabsCallbackStub(verticalAlignmentStr);
    // The same narrowing applies on the vertical axis: Gravity.CENTER becomes CENTER_VERTICAL.
    this.verticalAlignment =
        (verticalAlignmentObject == Gravity.CENTER) ? Gravity.CENTER_VERTICAL : verticalAlignmentObject;
  }

  // 格式："28,sans" 表示字号 28，字体 sans
  public void setAmountFont(String fontStr) {
    // The typeface resets to "normal" first, so an empty string keeps the previous size but clears
    // any typeface. "28,sans,bold" takes the size from "28" and the typeface "sans", and drops
    // "bold".
    this.amountTypefaceName = "normal";
    if (TextUtils.isEmpty(fontStr)) return;
    int indexComma = TextUtils.indexOf(fontStr, ",");
    if (indexComma < 0) {
      this.amountFontSize = CallSuper.asInterface(fontStr, 0);
      return;
    } else {
      String[] fontSetting = fontStr.split(",");
      this.amountFontSize = CallSuper.asInterface(fontSetting[0], 0);
      if (fontSetting.length > 1) this.amountTypefaceName = fontSetting[1];
    }
  }

  public void setCurrencyFont(String fontStr) {
    // This setter parses the string the same way as setAmountFont but writes only the currency
    // size and typeface.
    this.currencyTypefaceName = "normal";
    if (TextUtils.isEmpty(fontStr)) return;
    int indexComma = TextUtils.indexOf(fontStr, ",");
    if (indexComma < 0) {
      this.currencyFontSize = CallSuper.asInterface(fontStr, 0);
      return;
    } else {
      String[] fontSetting = fontStr.split(",");
      this.currencyFontSize = CallSuper.asInterface(fontSetting[0], 0);
      if (fontSetting.length > 1) this.currencyTypefaceName = fontSetting[1];
    }
  }

  public void setAmountCentFont(String fontStr) {
    // This setter uses the same parsing again, for the cent size and typeface.
    this.amountCentTypefaceName = "normal";
    if (TextUtils.isEmpty(fontStr)) return;
    int indexComma = TextUtils.indexOf(fontStr, ",");
    if (indexComma < 0) {
      this.amountCentFontSize = CallSuper.asInterface(fontStr, 0);
      return;
    } else {
      String[] fontSetting = fontStr.split(",");
      this.amountCentFontSize = CallSuper.asInterface(fontSetting[0], 0);
      if (fontSetting.length > 1) this.amountCentTypefaceName = fontSetting[1];
    }
  }
}
