// Stand-in for the IAP RPC interceptor (not served): called before a send, after a response
// (a non-null answer of the method's type, or a handled result, replaces the response) and on an
// RpcException (the first handled result answers the call instead).
package com.iap.ac.android.common.rpc.interfaces;

import com.iap.ac.android.common.rpc.RpcRequest;
import com.iap.ac.android.common.rpc.model.RpcExceptionInterceptResult;

import java.lang.reflect.Method;

public interface RpcInterceptor {
    void onBeforeSend(RpcRequest rpcRequest);

    Object onAfterReceive(RpcRequest rpcRequest, Object response, FacadeInvoker facadeInvoker, Method method);

    RpcExceptionInterceptResult onExceptionOccurred(RpcRequest rpcRequest, Throwable throwable, FacadeInvoker facadeInvoker, Method method);
}
