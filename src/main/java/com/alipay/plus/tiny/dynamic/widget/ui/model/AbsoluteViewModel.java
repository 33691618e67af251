/*
 * Model extending AnimatorRes that keeps a list of child AnimatorRes models, filled by passing a
 * string to setViews.
 */
package com.alipay.plus.tiny.dynamic.widget.ui.model;

import java.util.List;

import unnamed.AnimatorRes;
import unnamed.BinderThread;

/** 模型：绝对布局 */
public class AbsoluteViewModel extends AnimatorRes {
  public List<AnimatorRes> views;

  public void setViews(String viewsJson) throws Exception {
    views = BinderThread.asBinder(viewsJson);
  }
}
