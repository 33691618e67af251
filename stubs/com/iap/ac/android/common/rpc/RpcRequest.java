// Stand-in for the IAP RPC request (not served): one call passed through the interceptors.
package com.iap.ac.android.common.rpc;

public class RpcRequest {
    public String operationType;
    public Object request;
    private final RpcAppInfo rpcAppInfo;

    public RpcRequest(String operationType, Object request, RpcAppInfo rpcAppInfo) {
        this.operationType = operationType;
        this.request = request;
        this.rpcAppInfo = rpcAppInfo;
    }

    public RpcAppInfo getRpcAppInfo() {
        return rpcAppInfo;
    }
}
