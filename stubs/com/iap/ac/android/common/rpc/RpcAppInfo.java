// Stand-in for the IAP RPC app info (not served): the gateway, the app's identity and the extra
// headers sent with each request.
package com.iap.ac.android.common.rpc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RpcAppInfo {
    public String appId;
    public String appKey;
    public String authCode;
    public String rpcGateWayUrl;
    public final Map<String, String> headers = new ConcurrentHashMap<>();

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }
}
