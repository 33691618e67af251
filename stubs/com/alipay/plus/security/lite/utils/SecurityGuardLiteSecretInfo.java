// Stand-in for the Alipay+ security-guard lite secret registry (not served): keeps the secret
// info provider registered for each auth code.
package com.alipay.plus.security.lite.utils;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SecurityGuardLiteSecretInfo {
    private static final Map<String, ISecurityGuardLiteSecretInfo> INSTANCES = new ConcurrentHashMap<>();

    public interface ISecurityGuardLiteSecretInfo {
        String getSecretInfo(Context context, String name);
    }

    public static void setInstance(String authCode, ISecurityGuardLiteSecretInfo info) {
        INSTANCES.put(authCode, info);
    }

    public static ISecurityGuardLiteSecretInfo getInstance(String authCode) {
        return INSTANCES.get(authCode);
    }
}
