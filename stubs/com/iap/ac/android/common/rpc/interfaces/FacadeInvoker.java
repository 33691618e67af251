// Stand-in for the IAP RPC facade invoker (not served): sends one request to the gateway.
package com.iap.ac.android.common.rpc.interfaces;

import com.iap.ac.android.common.rpc.RpcRequest;

import java.lang.reflect.Method;

public interface FacadeInvoker {
    Object invokeMethod(Method method, RpcRequest rpcRequest);
}
