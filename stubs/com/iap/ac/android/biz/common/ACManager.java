// Stand-in for the IAP Connect SDK manager (not served): holds the common config. The app never
// initializes the IAP Connect SDK, so the config keeps its empty fields and the marketing code
// fills in its own defaults.
package com.iap.ac.android.biz.common;

import com.iap.ac.android.biz.common.model.CommonConfig;

public class ACManager {
    private static final ACManager INSTANCE = new ACManager();
    private final CommonConfig commonConfig = new CommonConfig();

    public static ACManager getInstance() {
        return INSTANCE;
    }

    public CommonConfig getCommonConfig() {
        return commonConfig;
    }
}
