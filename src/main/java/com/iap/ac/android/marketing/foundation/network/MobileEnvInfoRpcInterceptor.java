/*
 * Hooks into the RPC pipeline at three points. Before a send, it replaces the request payload with
 * the one that MobileEnvInfoRpcInterceptorUtils.prepareRequest returns. After a failure or a
 * reply, it hands the operation type and the request to the same helper for monitoring. All of the
 * work is done by that helper; this class only routes calls to it.
 */
package com.iap.ac.android.marketing.foundation.network;

import com.iap.ac.android.common.rpc.RpcRequest;
import com.iap.ac.android.common.rpc.interfaces.FacadeInvoker;
import com.iap.ac.android.common.rpc.interfaces.RpcInterceptor;
import com.iap.ac.android.common.rpc.model.RpcExceptionInterceptResult;
import com.iap.ac.android.marketing.foundation.utils.MobileEnvInfoRpcInterceptorUtils;

import java.lang.reflect.Method;

/**
 * Adds mobile environment info to outgoing requests and reports every outcome to monitoring.
 */
public class MobileEnvInfoRpcInterceptor implements RpcInterceptor {
    @Override
    public void onBeforeSend(RpcRequest rpcRequest) {
        // A null request has nothing to enrich, so it is left alone.
        if (rpcRequest == null) {
            return;
        }
        rpcRequest.request = MobileEnvInfoRpcInterceptorUtils.prepareRequest(rpcRequest.request);
    }

    @Override
    public RpcExceptionInterceptResult onExceptionOccurred(RpcRequest rpcRequest, Throwable throwable, FacadeInvoker facadeInvoker, Method method) {
        // A failure is reported as unsuccessful, with the throwable's message and an empty last
        // argument.
        MobileEnvInfoRpcInterceptorUtils.monitor(rpcRequest.operationType, rpcRequest.request, false, throwable.getMessage(), "");
        return null;
    }

    @Override
    public Object onAfterReceive(RpcRequest rpcRequest, Object response, FacadeInvoker facadeInvoker, Method method) {
        // The raw response goes to the helper, which judges the outcome itself; this method then
        // returns null.
        MobileEnvInfoRpcInterceptorUtils.monitorResponse(rpcRequest.operationType, rpcRequest.request, response);
        return null;
    }
}
