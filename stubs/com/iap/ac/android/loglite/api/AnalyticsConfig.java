// Stand-in for the IAP loglite analytics SDK (not served): keeps the product id and log server
// URL, and the upload proxy each biz type's logs go to. Only the called members.
package com.iap.ac.android.loglite.api;

import android.content.Context;

import com.iap.ac.android.loglite.api.uploadProxy.IUploadProxy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsConfig {
    static String productId;
    static String logServerUrl;
    static final Map<String, IUploadProxy> uploadProxies = new ConcurrentHashMap<>();

    public static void init(Context context, String productId, String logServerUrl) {
        AnalyticsConfig.productId = productId;
        AnalyticsConfig.logServerUrl = logServerUrl;
    }

    public static String getProductId() {
        return productId;
    }

    public static void registerBizTypeToUploadProxy(String bizType, IUploadProxy proxy) {
        uploadProxies.put(bizType, proxy);
    }
}
