package com.alipay.plus.marketing.foundation.rpc.interceptor;

import com.alipay.plus.marketing.foundation.rpc.DefaultRpcFacadeInvoker;
import com.alipay.plus.marketing.foundation.rpc.RpcExceptionInterceptResult;
import com.alipay.plus.marketing.foundation.rpc.RpcRequest;

import java.lang.reflect.Method;

/**
 * Each phase calls the interceptors in registration order. Returning true from onBeforeSend aborts
 * the call with RpcException code 20. onExceptionOccurred only receives RpcException thrown by the
 * invoker. onAfterReceive also runs when an exception handler supplied the response.
 */
public interface MarketingFoundationRpcInterceptor {
    /**
     * Before RPC send, this method will be called back.
     *
     * @param rpcRequest Rpc request data used to send
     * @return Whether the Rpc request has been intercepted
     */
    boolean onBeforeSend(RpcRequest rpcRequest);

    /**
     * After server response, this method will be called back.
     * If null is returned, the response will not be modified.
     * A returned value matching the method's return type replaces the 'response' parameter.
     *
     * @param rpcRequest Rpc request data used to send
     * @param response Return value of Rpc request
     * @param defaultRpcFacadeInvoker the default implementation of RpcInvoker
     * @param method Rpc invoke method
     * @return RPC return result
     */
    Object onAfterReceive(RpcRequest rpcRequest, Object response, DefaultRpcFacadeInvoker defaultRpcFacadeInvoker, Method method);

    /**
     * When the RPC throws an exception, it will be called back.<br/>
     * If the return value is null or {@link RpcExceptionInterceptResult#isHandled} is false, continue to traverse other interceptors,
     * if none of the return values is handled, finally throw this exception.<br/>
     * If the return value {@link RpcExceptionInterceptResult#isHandled} is true,
     * The remaining interceptors will not be traversed, and the exception will not be thrown.<br/>
     *
     * @param rpcRequest Rpc request data used to send
     * @param throwable Throw exception
     * @param defaultRpcFacadeInvoker the default implementation of RpcInvoker
     * @param method Rpc invoke method
     * @return Rpc request exception interception result
     */
    RpcExceptionInterceptResult onExceptionOccurred(RpcRequest rpcRequest, Throwable throwable, DefaultRpcFacadeInvoker defaultRpcFacadeInvoker, Method method);
}
