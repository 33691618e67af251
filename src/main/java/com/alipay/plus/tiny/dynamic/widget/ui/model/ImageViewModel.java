/*
 * Model extending AnimatorRes that holds an image URL and an ImageView.ScaleType picked by a
 * string key.
 */
package com.alipay.plus.tiny.dynamic.widget.ui.model;

import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnimatorRes;

/** 模型：图片 */
public class ImageViewModel extends AnimatorRes {

  /**
   * Maps the three accepted key strings to platform scale types.
   */
  private static final Map<String, ImageView.ScaleType> sStatusMapping;

  static {
    sStatusMapping = new HashMap<>();
    sStatusMapping.put("scaleToFill", ImageView.ScaleType.FIT_XY);
    sStatusMapping.put("scaleAspectFit", ImageView.ScaleType.CENTER_CROP);
    sStatusMapping.put("scaleAspectFill", ImageView.ScaleType.CENTER_INSIDE);
  }

  public String imageUrl;
  public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;

  public void setScaleType(String scaleTypeStr) {
    ImageView.ScaleType scaleTypeObject = sStatusMapping.get(scaleTypeStr);
    // A key missing from the map, including null, leaves the current scale type, which starts as
    // FIT_XY.
    if (scaleTypeObject != null) this.scaleType = scaleTypeObject;
  }
}
