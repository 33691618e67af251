// Stand-in for the IAP common user-info registry (not served): the manager set for each app key.
package com.iap.ac.android.common.account;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ACUserInfoManager {
    private static final Map<String, IUserInfoManager> MANAGERS = new ConcurrentHashMap<>();

    public static void setUserInfoManager(IUserInfoManager manager, String appKey) {
        MANAGERS.put(appKey, manager);
    }
}
