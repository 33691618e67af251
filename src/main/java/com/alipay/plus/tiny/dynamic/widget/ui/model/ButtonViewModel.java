/*
 * Model extending AnimatorRes for a button: text, font size and typeface, color, style and an
 * integer status. Its setters turn strings into these fields.
 */
package com.alipay.plus.tiny.dynamic.widget.ui.model;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnimatorRes;
import unnamed.CallSuper;

/** 模型：按钮 */
public class ButtonViewModel extends AnimatorRes {
  /**
   * The keys are the accepted status strings. The values are written as literals, so they must be
   * kept equal to the STATUS_ constants below by hand.
   */
  private static final Map<String, Integer> sStatusMapping;

  static {
    sStatusMapping = new HashMap<>();
    sStatusMapping.put("enable", 0);
    sStatusMapping.put("disable", 1);
    sStatusMapping.put("loading", 2);
  }

  public static final int STATUS_ENABLE = 0;
  public static final int STATUS_DISABLE = 1;
  public static final int STATUS_LOADING = 2;
  public String text;
  public int textFontSize;
  public int textFontColor;
  public String typefaceName;
  public String style;
  public int status;

  // 格式："字号" 或 "字号,字体名"
  public void setFont(String fontStr) {
    // The typeface resets to "normal" before any check, so an empty string keeps the old size but
    // drops the typeface. "14,serif" takes the size from "14" and sets the typeface to "serif".
    // "14," splits to one part and keeps "normal".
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

  public void setStatus(String statusStr) {
    // A string with no entry in the map, including null, becomes 0, which is STATUS_ENABLE.
    Integer statusObject = sStatusMapping.get(statusStr);
    this.status = (statusObject != null) ? statusObject : 0;
  }
}
