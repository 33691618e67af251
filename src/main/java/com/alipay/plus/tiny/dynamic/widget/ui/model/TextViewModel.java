/*
 * Model extending AnimatorRes for a text element: text, line and letter spacing, font size,
 * typeface, color, a padding array, alignment, and a line count that starts at 1.
 */
package com.alipay.plus.tiny.dynamic.widget.ui.model;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;

import unnamed.AnimatorRes;
import unnamed.AttrRes;
import unnamed.CallSuper;

/** 模型：文本 */
public class TextViewModel extends AnimatorRes {
  public String text;
  public float lineSpacingMultiple;
  public float letterSpacingPercent;
  public int textFontSize;
  public int textFontColor;
  public String typefaceName;
  public int[] padding;
  public int textAlignment = Gravity.LEFT;
  public int lines = 1;

  // 格式："28,sans" 表示字号 28，字体 sans
  public void setFont(String fontStr) {
    // The typeface resets to "normal" even for empty input, which leaves textFontSize as it was.
    // ",sans" splits into an empty size part and the typeface "sans".
    this.typefaceName = "normal";
    if (TextUtils.isEmpty(fontStr)) return;
    int indexComma = TextUtils.indexOf(fontStr, ",");
    if (indexComma < 0) {
      this.textFontSize = CallSuper.asInterface(fontStr, 0);
      return;
    } else {
      String[] fontSetting = fontStr.split(",");
      this.textFontSize = CallSuper.asInterface(fontSetting[0], 0);
      if (fontSetting.length > 1) this.typefaceName = fontSetting[1];
    }
  }

  public void setColor(String color) {
    this.textFontColor = CallSuper.asBinder(color, Color.BLACK);
  }

  public void setTextAlignment(String textAlignment) {
    // The AttrRes result is stored unchanged here, with no CENTER narrowing like the amount model
    // applies.
    this.textAlignment = AttrRes.ICustomTabsCallbackStub(textAlignment);
  }

  public void setPadding(String padding) {
    this.padding = CallSuper.asBinder(padding);
  }
}
