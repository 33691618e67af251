// Stand-in for the IAP RPC interception result (not served).
package com.iap.ac.android.common.rpc.model;

public class RpcExceptionInterceptResult {
    public boolean isHandled;
    public Object response;
}
