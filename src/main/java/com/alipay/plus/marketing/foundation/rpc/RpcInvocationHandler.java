/*
 * Handles calls on proxies from MarketingRpcManager.getInterfaceProxy by turning each one into an
 * RpcRequest and passing it to the manager's facade invoker. Before sending, each registered
 * interceptor may veto the call through onBeforeSend. If sending throws RpcException, interceptors
 * are asked in order to handle it. After a success or a handled failure, onAfterReceive may
 * replace the response. The manager supplies the app info, interceptors and invoker on each call,
 * so changes to them take effect on the next RPC.
 */
package com.alipay.plus.marketing.foundation.rpc;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.plus.marketing.foundation.rpc.interceptor.MarketingFoundationRpcInterceptor;
import com.iap.ac.android.marketing.ui.utils.LogUtils;
import com.iap.ac.android.rpc.utils.RpcUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class RpcInvocationHandler implements InvocationHandler {

    private static final String TAG = "RpcInvocationHandler";

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws RpcException {
        Object result;
        // The whole of invokeRpc, interceptors included, runs while this handler's lock is held.
        synchronized (this) {
            String methodName = method.getName();

            long threadId = Thread.currentThread().getId();
            LogUtils.d(TAG, "ThreadId=["
                + threadId
                + "] invoke.object=["
                + method.getDeclaringClass().getName()
                + "]  methodName=["
                + methodName
                + "]"
            );

            // Answered locally so that printing the proxy does not start an RPC.
            if ("toString".equals(methodName)) {
                return "Rpc-proxy-facade";
            }

            result = invokeRpc(method, args);
        }
        return result;
    }

    private Object invokeRpc(Method method, Object[] args) throws RpcException {
        String methodName = method.getName();
        // Checked first, so a call on the main thread fails even when its arguments are also bad.
        if (RpcUtils.isMainThread()) {
            throw new IllegalThreadStateException("can't call Rpc in main thread. methodName = " + methodName);
        }

        if (args == null) {
            throw new RpcException(9, "Rpc request args is null!");
        }
        if (args.length == 0) {
            throw new RpcException(9, "Rpc request args.length == 0!");
        }
        String annOperationType = getRpcOperationType(method);

        String operationType;
        Object request;
        // A method annotated with the generic operation type takes the real type as its first
        // argument and the request as its second. For example, a call with ("x.y", req) sends req
        // as operation x.y. Any other annotated method sends its first argument under the
        // annotation value.
        if (!TextUtils.equals("alipay.client.executerpc", annOperationType)) {
            operationType = annOperationType;
            request = args[0];
        } else {
            operationType = (String) args[0];
            request = args[1];
        }

        // Also catches methods without the annotation, since getRpcOperationType returns null for
        // them.
        if (TextUtils.isEmpty(operationType)) {
            throw new RpcException(3000, "Cannot find operationType for: " + methodName);
        }

        RpcRequest rpcRequest = new RpcRequest(operationType, request, MarketingRpcManager.getInstance().getRpcAppInfo());
        RpcExceptionInterceptResult exceptionInterceptResult;
        //call back interceptors
        for (MarketingFoundationRpcInterceptor interceptor : MarketingRpcManager.getInstance().getRpcInterceptors()) {
            if (interceptor.onBeforeSend(rpcRequest)) {
                LogUtils.i(TAG, String.format("\nWill invoke RPC:\n\toperationType = %s\n\tisIntercept = %s\n", operationType, true));
                throw new RpcException(20, "Rpc request be intercepted in onBeforeSend()!");
            }
        }

        DefaultRpcFacadeInvoker facadeInvoker = MarketingRpcManager.getInstance().getRpcFacadeInvoker();
        LogUtils.i(TAG, String.format("\nWill invoke RPC:\n\toperationType = %s\n\trequest = %s\n", operationType, JSON.toJSONString(request)));
        Object response;

        Class<?> returnType = method.getReturnType();
        try {
            response = facadeInvoker.invokeMethod(method, rpcRequest);
        } catch (RpcException e) {
            // Stops at the first result whose isHandled is true; a null or unhandled result is
            // dropped, so if no interceptor handles the error the original exception is rethrown.
            exceptionInterceptResult = null;
            for (MarketingFoundationRpcInterceptor interceptor : MarketingRpcManager.getInstance().getRpcInterceptors()) {
                exceptionInterceptResult = interceptor.onExceptionOccurred(rpcRequest, e, facadeInvoker, method);
                if (exceptionInterceptResult != null && exceptionInterceptResult.isHandled) {
                    break;
                }
                // only a handled result counts
                exceptionInterceptResult = null;
            }
            if (exceptionInterceptResult == null) {
                throw e;
            } else {
                // A handled result whose response is null or of another type gives null, such as a
                // String response for a method returning a bean.
                if (returnType.isInstance(exceptionInterceptResult.response)) {
                    response = exceptionInterceptResult.response;
                } else {
                    //handled, but the response doesn't match the return type
                    response = null;
                }
            }
        }
        Object afterInterceptorResult;
        // Each interceptor sees the response as left by the one before it; a null or wrongly typed
        // return fails isInstance and is ignored.
        for (MarketingFoundationRpcInterceptor interceptor : MarketingRpcManager.getInstance().getRpcInterceptors()) {
            afterInterceptorResult = interceptor.onAfterReceive(rpcRequest, response, facadeInvoker, method);
            if (returnType.isInstance(afterInterceptorResult)) {
                response = afterInterceptorResult;
            }
        }
        LogUtils.i(TAG, String.format("\nRpc response:\n\toperationType = %s\n\tresponse = %s\n", operationType, JSON.toJSONString(response)));
        return response;
    }

    /**
     * Returns null when the method has no OperationType annotation.
     */
    public String getRpcOperationType(Method method) {
        OperationType annotation = method.getAnnotation(OperationType.class);
        String operationType = null;
        if (annotation != null) {
            operationType = annotation.value();
        }
        return operationType;
    }
}
