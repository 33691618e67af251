// Stand-in for the IAP loglite analytics context (not served): the product id given to
// AnalyticsConfig.init.
package com.iap.ac.android.loglite.core;

import com.iap.ac.android.loglite.api.AnalyticsConfig;

public class AnalyticsContext {
    private static final AnalyticsContext INSTANCE = new AnalyticsContext();

    public static AnalyticsContext getInstance() {
        return INSTANCE;
    }

    public String getProductId() {
        return AnalyticsConfig.getProductId();
    }
}
