// Stand-in for the IAP Connect SDK's foundation proxy (not served): a biz code uses the IAP RPC
// (ACRPC) network once an RPC proxy is set for it on RPCProxyHost.
package com.iap.ac.android.biz.common.internal.foundation;

import com.iap.ac.android.common.rpc.RPCProxyHost;

public class FoundationProxy {
    public enum NetworkType {
        NETWORK_TYPE_NONE, NETWORK_TYPE_ACRPC
    }

    private final String bizCode;

    private FoundationProxy(String bizCode) {
        this.bizCode = bizCode;
    }

    public static FoundationProxy getInstance(String bizCode) {
        return new FoundationProxy(bizCode);
    }

    public NetworkType getNetworkType() {
        return RPCProxyHost.getInstance(bizCode) != null ? NetworkType.NETWORK_TYPE_ACRPC : NetworkType.NETWORK_TYPE_NONE;
    }
}
