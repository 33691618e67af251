/*
 * Copies the extra headers from the local assets RPC config into the request's app info before
 * each send. It never vetoes a call, and its other two callbacks do nothing.
 */
package com.alipay.plus.marketing.foundation.rpc.interceptor;

import com.alipay.plus.marketing.foundation.rpc.DefaultRpcFacadeInvoker;
import com.alipay.plus.marketing.foundation.rpc.MarketingRpcAppInfo;
import com.alipay.plus.marketing.foundation.rpc.MarketingRpcManager;
import com.alipay.plus.marketing.foundation.rpc.RpcExceptionInterceptResult;
import com.alipay.plus.marketing.foundation.rpc.RpcRequest;
import com.iap.ac.android.marketing.foundation.config.LoadAssetsConfigManager;
import com.iap.ac.android.marketing.foundation.config.LocalConfigModel;

import java.lang.reflect.Method;

public class MarketingHeadsRpcInterceptor implements MarketingFoundationRpcInterceptor {
    @Override
    public boolean onBeforeSend(RpcRequest rpcRequest) {
        if (rpcRequest == null) {
            return false;
        }
        LocalConfigModel.RPCModel rpcConfig = LoadAssetsConfigManager.getInstance().getRPCConfig();
        // With no config or no extraHeaders map, the request is left unchanged.
        if (rpcConfig == null || rpcConfig.extraHeaders == null) {
            return false;
        }
        // Requests built by RpcInvocationHandler carry the manager's shared app info object, so
        // headers added here stay on it for later calls. The manager's object is also the fallback
        // when the request has none.
        MarketingRpcAppInfo headsInfo = rpcRequest.rpcAppInfo;
        if (headsInfo == null) {
            headsInfo = MarketingRpcManager.getInstance().getRpcAppInfo();
        }
        for (String key : rpcConfig.extraHeaders.keySet()) {
            headsInfo.addHeader(key, rpcConfig.extraHeaders.get(key));
        }
        return false;
    }

    @Override
    public Object onAfterReceive(RpcRequest rpcRequest, Object response, DefaultRpcFacadeInvoker defaultRpcFacadeInvoker, Method method) {
        return null;
    }

    @Override
    public RpcExceptionInterceptResult onExceptionOccurred(RpcRequest rpcRequest, Throwable throwable, DefaultRpcFacadeInvoker defaultRpcFacadeInvoker, Method method) {
        return null;
    }
}
