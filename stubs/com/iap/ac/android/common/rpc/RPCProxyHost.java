// Stand-in for the IAP RPC proxy host (not served): the RPC proxy set for each biz code, and
// facade proxies made by it.
package com.iap.ac.android.common.rpc;

import com.iap.ac.android.rpc.RpcProxyImpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RPCProxyHost {
    private static final Map<String, RpcProxyImpl> PROXIES = new ConcurrentHashMap<>();

    public static void setRpcProxy(RpcProxyImpl proxy, String bizCode) {
        PROXIES.put(bizCode, proxy);
    }

    /** The proxy set for the biz code, or null before one is set. */
    public static RpcProxyImpl getInstance(String bizCode) {
        return PROXIES.get(bizCode);
    }

    public static <T> T getInterfaceProxy(Class<T> cls, String bizCode) {
        RpcProxyImpl proxy = getInstance(bizCode);
        return proxy == null ? null : proxy.getInterfaceProxy(cls);
    }
}
