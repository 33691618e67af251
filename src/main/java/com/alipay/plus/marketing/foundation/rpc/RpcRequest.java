/*
 * Mutable holder for one call's operation type, payload and app info. Interceptors may change its
 * fields before the invoker receives it.
 */
package com.alipay.plus.marketing.foundation.rpc;

import java.io.Serializable;

public class RpcRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    public String operationType;
    public Object request;
    public MarketingRpcAppInfo rpcAppInfo;

    public RpcRequest(String operationType, Object request, MarketingRpcAppInfo rpcAppInfo) {
        this.operationType = operationType;
        this.request = request;
        this.rpcAppInfo = rpcAppInfo;
    }
}
