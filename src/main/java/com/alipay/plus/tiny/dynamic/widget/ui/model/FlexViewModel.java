/*
 * Model extending AnimatorRes that holds direction, justify and align strings plus child models
 * parsed from a string by setViews.
 */
package com.alipay.plus.tiny.dynamic.widget.ui.model;

import java.util.List;

import unnamed.AnimatorRes;
import unnamed.BinderThread;

/** 模型：FlexBox */
public class FlexViewModel extends AnimatorRes {
  public String flexDirection;
  public String justifyContent;
  public String alignItems;
  public List<AnimatorRes> views;

  /**
   * If BinderThread.asBinder throws, the exception propagates and views keeps its previous list.
   */
  public void setViews(String viewsJson) throws Exception {
    views = BinderThread.asBinder(viewsJson);
  }
}
