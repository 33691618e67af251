/*
 * Model extending AnimatorRes that holds only a color string and a style string.
 */
package com.alipay.plus.tiny.dynamic.widget.ui.model;

import unnamed.AnimatorRes;

public class LineViewModel extends AnimatorRes {
  public String color;
  public String style;
}
