// Stand-in for the security-guard SDK's manager (not served): one manager per auth code.
package com.alibaba.wireless.security.open;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SecurityGuardManager {
    private static final Map<String, SecurityGuardManager> INSTANCES = new ConcurrentHashMap<>();

    public static SecurityGuardManager getInstance(Context context, String authCode) {
        return INSTANCES.computeIfAbsent(String.valueOf(authCode), k -> new SecurityGuardManager());
    }
}
