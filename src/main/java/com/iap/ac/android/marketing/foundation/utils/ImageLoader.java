/*
 * Downloads images over HTTP through MarketingAsyncTaskManager and keeps decoded bitmaps in one
 * process-wide memory cache keyed by URL. A cache hit is reported at once on the calling thread; a
 * miss starts a task whose result is cached and then delivered. The target view's tag is set to
 * the requested URL and held only weakly, so a result that arrives after the view was reused or
 * collected is reported as a failure instead of being shown.
 */
package com.iap.ac.android.marketing.foundation.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.iap.ac.android.marketing.async.MarketingAsyncTaskManager;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageLoader {

    public interface LoadImageCallBack {
        void onFail(String imgUrl);

        void onSuccess(String imgUrl, Bitmap bitmap);

    }

    private static final ImageLoader INSTANCE = new ImageLoader();
    /**
     * Capacity is one eighth of the maximum heap, counted in kilobytes; with a 256 MB heap that
     * gives 262144 / 8 = 32768 KB of bitmaps before least-recently-used entries are evicted.
     */
    private final LruCache<String, Bitmap> mMemoryCache = new LruCache<String, Bitmap>(
            (int) (Runtime.getRuntime().maxMemory() / 1024 / 8)) {
        @Override
        public int sizeOf(String key, Bitmap bitmap) {
            // The cache size will be measured in kilobytes rather than number of items.
            return bitmap.getByteCount() / 1024;
        }
    };

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * The context is ignored; this overload only forwards to the three-argument loadImage.
     */
    @Deprecated
    public void loadImage(Context context, String url, final ImageView imageView, LoadImageCallBack callBack) {
        loadImage(url, imageView, callBack);
    }

    /**
     * Unlike loadImage, nothing is drawn on the view; the caller gets the bitmap only through the
     * callback. A null view or an empty URL returns with no callback at all.
     */
    public void loadImageForBackground(final String url, final View view, final LoadImageCallBack callBack) {
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        Bitmap bitmap = mMemoryCache.get(url);
        if (bitmap != null) {
            if (callBack != null) {
                callBack.onSuccess(url, bitmap);
            }
            return;
        }
        // The tag records the latest URL requested for this view; a later request overwrites it,
        // and that is how a stale download is detected in onSuccess.
        view.setTag(url);
        // A weak reference keeps a pending download from holding the view in memory.
        final WeakReference<View> weakReference = new WeakReference<>(view);
        MarketingAsyncTaskManager.asyncTask(new MarketingAsyncTaskManager.Task<Bitmap>() {
            @Override
            public Bitmap executeTask() throws Exception {
                URL getURL = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(getURL.openConnection());
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                // decodeStream returns null for data it cannot decode; onSuccess treats that null
                // as a failure.
                return BitmapFactory.decodeStream(input);
            }

            @Override
            public void onFailure(Exception e) {
                if (callBack != null) {
                    callBack.onFail(url);
                }
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                if (bitmap == null) {
                    if (callBack != null) {
                        callBack.onFail(url);
                    }
                    return;
                }
                // The bitmap is cached before the view checks, so even a result that is no longer
                // shown serves the next request for the same URL.
                if (mMemoryCache.get(url) == null) {
                    mMemoryCache.put(url, bitmap);
                }
                View view = weakReference.get();
                if (view == null) {
                    if (callBack != null) {
                        callBack.onFail(url);
                    }
                    return;
                }
                Object ob = view.getTag();
                // Success is delivered only if the view's tag still equals this URL; otherwise the
                // view was given a newer URL meanwhile and this result gets onFail.
                if ((ob instanceof String) && ob.equals(url)) {
                    if (callBack != null) {
                        callBack.onSuccess(url, bitmap);
                    }
                } else {
                    if (callBack != null) {
                        callBack.onFail(url);
                    }
                }
            }
        });
    }

    /**
     * A null imageView returns with no callback. The image is cleared to transparent first, so an
     * empty URL leaves the view blank, also with no callback.
     */
    public void loadImage(final String url, final ImageView imageView, final LoadImageCallBack callBack) {
        if (imageView == null) {
            return;
        }
        imageView.setImageResource(android.R.color.transparent);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bitmap bitmap = mMemoryCache.get(url);
        if (bitmap != null) {
            // On a cache hit the bitmap is set and reported at once, with no tag change and no
            // task.
            imageView.setImageBitmap(bitmap);
            if (callBack != null) {
                callBack.onSuccess(url, bitmap);
            }
            return;
        }
        imageView.setTag(url);
        final WeakReference<ImageView> weakReference = new WeakReference<>(imageView);
        MarketingAsyncTaskManager.asyncTask(new MarketingAsyncTaskManager.Task<Bitmap>() {
            @Override
            public Bitmap executeTask() throws Exception {
                URL getURL = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(getURL.openConnection());
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                return BitmapFactory.decodeStream(input);
            }

            @Override
            public void onFailure(Exception e) {
                if (callBack != null) {
                    callBack.onFail(url);
                }

            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                if (bitmap == null) {
                    if (callBack != null) {
                        callBack.onFail(url);
                    }
                    return;
                }
                if (mMemoryCache.get(url) == null) {
                    mMemoryCache.put(url, bitmap);
                }
                ImageView image = weakReference.get();
                if (image == null) {
                    if (callBack != null) {
                        callBack.onFail(url);
                    }
                    return;
                }
                Object ob = image.getTag();
                // Only the request whose URL still matches the tag draws into the view; e.g. if
                // "a" then "b" were requested for one view, a late result for "a" is cached but
                // reported as onFail.
                if ((ob instanceof String) && ob.equals(url)) {
                    image.setImageBitmap(bitmap);
                    if (callBack != null) {
                        callBack.onSuccess(url, bitmap);
                    }
                } else {
                    if (callBack != null) {
                        callBack.onFail(url);
                    }
                }
            }
        });
    }

}
