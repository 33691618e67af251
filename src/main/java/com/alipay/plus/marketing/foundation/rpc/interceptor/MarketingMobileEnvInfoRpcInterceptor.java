/*
 * Passes each request through MobileEnvInfoRpcInterceptorUtils before sending and reports failures
 * and responses to its monitor calls. It never vetoes a call, handles an error or changes a
 * response.
 */
package com.alipay.plus.marketing.foundation.rpc.interceptor;

import com.alipay.plus.marketing.foundation.rpc.DefaultRpcFacadeInvoker;
import com.alipay.plus.marketing.foundation.rpc.RpcExceptionInterceptResult;
import com.alipay.plus.marketing.foundation.rpc.RpcRequest;
import com.iap.ac.android.marketing.foundation.utils.MobileEnvInfoRpcInterceptorUtils;

import java.lang.reflect.Method;

public class MarketingMobileEnvInfoRpcInterceptor implements MarketingFoundationRpcInterceptor {
    @Override
    public boolean onBeforeSend(RpcRequest rpcRequest) {
        if (rpcRequest == null) {
            return false;
        }
        // Replaces the payload held in rpcRequest, so the invoker receives the prepared object
        // rather than the caller's argument.
        rpcRequest.request = MobileEnvInfoRpcInterceptorUtils.prepareRequest(rpcRequest.request);
        return false;
    }

    @Override
    public RpcExceptionInterceptResult onExceptionOccurred(RpcRequest rpcRequest, Throwable throwable, DefaultRpcFacadeInvoker defaultRpcFacadeInvoker, Method method) {
        MobileEnvInfoRpcInterceptorUtils.monitor(rpcRequest.operationType, rpcRequest.request, false, throwable.getMessage(), "");
        // Null lets the next interceptor try; if none handles the error, the exception is
        // rethrown.
        return null;
    }

    @Override
    public Object onAfterReceive(RpcRequest rpcRequest, Object response, DefaultRpcFacadeInvoker defaultRpcFacadeInvoker, Method method) {
        MobileEnvInfoRpcInterceptorUtils.monitorResponse(rpcRequest.operationType, rpcRequest.request, response);
        // Null keeps the response unchanged.
        return null;
    }
}
