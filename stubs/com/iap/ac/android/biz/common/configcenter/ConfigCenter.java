// Stand-in for the IAP Connect SDK's remote config center (not served): no remote switches are
// delivered here, so each switch keeps its default (the rewards interceptor stays on).
package com.iap.ac.android.biz.common.configcenter;

public class ConfigCenter {
    public static final ConfigCenter INSTANCE = new ConfigCenter();

    public boolean isRewardsInterceptorDisable() {
        return false;
    }
}
