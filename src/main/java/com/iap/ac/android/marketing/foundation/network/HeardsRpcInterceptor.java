/*
 * An RPC interceptor that, before each request is sent, adds every header listed in the local RPC
 * config's extraHeaders map to the request's app info. It reads the config again on each send, so
 * header changes made to that config apply to the next request. The after-receive and exception
 * hooks return null and do nothing else.
 */
package com.iap.ac.android.marketing.foundation.network;

import com.iap.ac.android.common.rpc.RpcAppInfo;
import com.iap.ac.android.common.rpc.RpcRequest;
import com.iap.ac.android.common.rpc.interfaces.FacadeInvoker;
import com.iap.ac.android.common.rpc.interfaces.RpcInterceptor;
import com.iap.ac.android.common.rpc.model.RpcExceptionInterceptResult;
import com.iap.ac.android.marketing.foundation.config.LoadAssetsConfigManager;
import com.iap.ac.android.marketing.foundation.config.LocalConfigModel;

import java.lang.reflect.Method;

/**
 * Copies the configured extra headers (rpc.extraHeaders) into the request's app info before each
 * send.
 */
public class HeardsRpcInterceptor implements RpcInterceptor {
    @Override
    public void onBeforeSend(RpcRequest rpcRequest) {
        LocalConfigModel.RPCModel rpcConfig = LoadAssetsConfigManager.getInstance().getRPCConfig();
        // A missing request, app info, RPC config or header map leaves the request unchanged.
        if (rpcRequest == null || rpcRequest.getRpcAppInfo() == null || rpcConfig == null || rpcConfig.extraHeaders == null) {
            return;
        }
        RpcAppInfo appInfo = rpcRequest.getRpcAppInfo();
        // Each configured key is added with its value as read from the map at send time.
        for (String key : rpcConfig.extraHeaders.keySet()) {
            appInfo.addHeader(key, rpcConfig.extraHeaders.get(key));
        }
    }

    @Override
    public Object onAfterReceive(RpcRequest rpcRequest, Object response, FacadeInvoker facadeInvoker, Method method) {
        // Returns null for every response, since this interceptor acts only before sending.
        return null;
    }

    @Override
    public RpcExceptionInterceptResult onExceptionOccurred(RpcRequest rpcRequest, Throwable throwable, FacadeInvoker facadeInvoker, Method method) {
        // Returns null for every exception.
        return null;
    }
}
