/*
 * Fluent builder that gathers a URL and an optional callback, then passes both to the shared
 * ImageLoader singleton in into(). builder() returns a new instance on each call, so settings
 * never carry over between loads.
 */
package com.iap.ac.android.marketing.foundation.utils;

import android.widget.ImageView;

public class ImageHelper {

    String url;
    ImageLoader.LoadImageCallBack callBack;

    public static ImageHelper builder() {
        return new ImageHelper();
    }

    public ImageHelper url(String url) {
        this.url = url;
        return this;
    }

    public ImageHelper callback(ImageLoader.LoadImageCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void into(ImageView imageView) {
        ImageLoader.getInstance().loadImage(this.url, imageView, this.callBack);
    }

}
