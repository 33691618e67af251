/*
 * Model extending AnimatorRes for a grid: row and column counts, spacing, item size, orientation,
 * and item template models parsed from a string.
 */
package com.alipay.plus.tiny.dynamic.widget.ui.model;

import java.util.List;

import unnamed.AnimatorRes;
import unnamed.BinderThread;

/** 模型：宫格布局 */
public class GridViewModel extends AnimatorRes {
  public int rowNum = 0;
  public int colNum = 3;
  public int rowSpacing;
  public int colSpacing;

  public int itemWidth;
  public int itemHeight;

  public String orientation;
  public List<AnimatorRes> itemTemplates;

  public void setItemTemplates(String itemTemplatesJson) throws Exception {
    itemTemplates = BinderThread.asBinder(itemTemplatesJson);
  }
}
