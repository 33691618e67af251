package com.alipay.plus.marketing.foundation.rpc;

import java.util.HashMap;
import java.util.Map;

/**
 * Gateway settings shared by every marketing RPC: the gateway URL, the app's identity and the
 * extra headers sent with each request.
 */
public class MarketingRpcAppInfo {
    public String appId;
    public String appKey;
    public String workspaceId;
    public String rpcGateWayUrl;
    public final Map<String, String> headers = new HashMap<>();

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }
}
