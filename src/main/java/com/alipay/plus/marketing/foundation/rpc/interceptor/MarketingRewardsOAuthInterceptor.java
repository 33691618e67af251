/*
 * Makes sure a login exists for rewards operations. Before sending, it logs in when the gateway's
 * cookie is empty and vetoes the call if that login fails. When a rewards RPC fails with an
 * RpcException that RewardsOAuthUtils says needs a new login, it clears the login state, logs in
 * again and resends the same request through the invoker, returning the new response as handled.
 * Login operations are excluded on both paths.
 */
package com.alipay.plus.marketing.foundation.rpc.interceptor;

import android.text.TextUtils;

import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.plus.marketing.foundation.rpc.DefaultRpcFacadeInvoker;
import com.alipay.plus.marketing.foundation.rpc.MarketingRpcAppInfo;
import com.alipay.plus.marketing.foundation.rpc.MarketingRpcManager;
import com.alipay.plus.marketing.foundation.rpc.RpcExceptionInterceptResult;
import com.alipay.plus.marketing.foundation.rpc.RpcRequest;
import com.iap.ac.android.marketing.auth.MarketingLoginService;
import com.iap.ac.android.marketing.foundation.utils.RewardsOAuthUtils;
import com.iap.ac.android.marketing.ui.utils.LogUtils;

import java.lang.reflect.Method;

public class MarketingRewardsOAuthInterceptor implements MarketingFoundationRpcInterceptor {
    private static final String TAG = "MarketingRewardsOAuthInterceptor";

    @Override
    public Object onAfterReceive(RpcRequest rpcRequest, Object o, DefaultRpcFacadeInvoker defaultRpcFacadeInvoker, Method method) {
        // Returning null lets the response pass through unchanged.
        LogUtils.i("IAPPromo", "MarketingRewardsOAuthInterceptor#onAfterReceive, after received");
        //do nothing
        return null;
    }

    @Override
    public boolean onBeforeSend(RpcRequest rpcRequest) {
        LogUtils.i("IAPPromo", "MarketingRewardsOAuthInterceptor#onBeforeSend, before send request");
        if (rpcRequest == null) {
            LogUtils.w("IAPPromo", "#onBeforeSend, rpcRequest is null");
            return false;
        }
        //1、only support rewards service.
        if (!RewardsOAuthUtils.isLoginStatusRequired(rpcRequest.operationType)) {
            LogUtils.i("IAPPromo", "MarketingRewardsOAuthInterceptor#onBeforeSend, the operationType don't need require login status");
            return false;
        }
        //2、skip login or holdLogin service
        if (RewardsOAuthUtils.isLoginOperation(rpcRequest.operationType)) {
            LogUtils.i("IAPPromo", "MarketingRewardsOAuthInterceptor#onBeforeSend, skip login and holdLogin rpc");
            return false;
        }
        //3、check if gatewayUrl is empty
        String gatewayUrl = getGatewayUrl(rpcRequest);
        LogUtils.i("IAPPromo", "MarketingRewardsOAuthInterceptor#onBeforeSend, gatewayUrl = " + gatewayUrl);
        if (TextUtils.isEmpty(gatewayUrl)) {
            LogUtils.i("IAPPromo", "MarketingRewardsOAuthInterceptor#onBeforeSend, gatewayUrl is null, not try to login");
            return false;
        }
        //4、check if cookie is empty
        if (!RewardsOAuthUtils.isCookieEmpty(gatewayUrl)) {
            LogUtils.i("IAPPromo", "MarketingRewardsOAuthInterceptor#onBeforeSend, cookie is not null, not try to login");
            return false;
        }
        //5、try to perform login
        boolean isLoginOK = MarketingLoginService.getInstance().tryToLogin();
        if (!isLoginOK) {
            LogUtils.i("IAPPromo", "#onBeforeSend, Rpc request be intercepted in onBeforeSend(), tryToLogin failed");
            // True makes RpcInvocationHandler throw RpcException code 20 instead of sending.
            return true;
        }
        return false;
    }

    @Override
    public RpcExceptionInterceptResult onExceptionOccurred(RpcRequest rpcRequest, Throwable throwable, DefaultRpcFacadeInvoker defaultRpcFacadeInvoker, Method method) {
        LogUtils.i("IAPPromo", "MarketingRewardsOAuthInterceptor#onExceptionOccurred, on exception occurred");
        //1、check request and throwable
        if (rpcRequest == null || throwable == null) {
            LogUtils.i("IAPPromo", "MarketingRewardsOAuthInterceptor#onExceptionOccurred, on exception, rpcRequest or throws is null");
            return null;
        }
        //2、only support rewards service.
        String operationType = rpcRequest.operationType;
        if (operationType == null) {
            LogUtils.i("IAPPromo", "MarketingRewardsOAuthInterceptor#onExceptionOccurred, on exception, operationType is null");
            return null;
        }
        //only alipayplus rewards rpc
        boolean isRewardsRpc = operationType.startsWith("ap.alipayplusrewards");
        if (!isRewardsRpc) {
            LogUtils.i("IAPPromo", "MarketingRewardsOAuthInterceptor#onExceptionOccurred, on exception, the operationType is not start with ap.alipayplusrewards");
            return null;
        }
        //3、check if can retry login
        if (throwable instanceof RpcException) {
            RpcException rpcException = (RpcException) throwable;

            //3.1 skip login or holdLogin service
            if (RewardsOAuthUtils.isLoginOperation(rpcRequest.operationType)) {
                LogUtils.i("IAPPromo", "MarketingRewardsOAuthInterceptor#onExceptionOccurred, on exception, skip login and holdLogin rpc");
                return null;
            }
            //3.2 retry login and resend the request if required
            boolean needRetryLogin = RewardsOAuthUtils.needRetryLogin(rpcException);
            if (needRetryLogin) {
                Object result = retryLoginAndSendRequest(rpcRequest, defaultRpcFacadeInvoker, method);
                // Only a successful resend returns an RpcExceptionInterceptResult. A null from a
                // failed login or resend falls through, so later interceptors may still handle the
                // original error.
                if (result instanceof RpcExceptionInterceptResult) {
                    return (RpcExceptionInterceptResult) result;
                }
            }
        }
        return null;
    }

    private String getGatewayUrl(RpcRequest rpcRequest) {
        // If the request has app info, its URL is used even when null; the manager's URL is read
        // only when the request or its app info is missing.
        String gatewayUrl = "";
        if (rpcRequest != null && rpcRequest.rpcAppInfo != null) {
            gatewayUrl = rpcRequest.rpcAppInfo.rpcGateWayUrl;
        } else {
            MarketingRpcAppInfo rpcAppInfo = MarketingRpcManager.getInstance().getRpcAppInfo();
            if (rpcAppInfo != null) {
                gatewayUrl = rpcAppInfo.rpcGateWayUrl;
            }
        }
        return gatewayUrl;
    }

    /**
     * 1.clear login state
     * 2.try to perform login
     * 3.check login result
     * 4.resend request
     *
     * @param rpcRequest Rpc request data used to send
     * @param defaultRpcFacadeInvoker Rpc execute
     * @param method Rpc invoke method
     */
    private Object retryLoginAndSendRequest(RpcRequest rpcRequest, DefaultRpcFacadeInvoker defaultRpcFacadeInvoker, Method method) {
        //1.clear login state
        MarketingLoginService.getInstance().clear();
        //2.try to perform login
        MarketingLoginService.getInstance().tryToLogin();
        //3.check login result
        boolean loginResult = MarketingLoginService.getInstance().getAuthLoginResult();
        // The outcome comes from getAuthLoginResult, not from the return value of tryToLogin.
        if (!loginResult) {
            LogUtils.e("IAPPromo", "MarketingRewardsOAuthInterceptor#retryLoginAndSendRequest,perform OAuth failed, skip it.");
            return null;
        }
        //4.try to resend request
        try {
            // Goes straight to the invoker, so onBeforeSend interceptors do not run again for the
            // resend, and there is no further retry if it fails.
            Object response = defaultRpcFacadeInvoker.invokeMethod(method, rpcRequest);
            RpcExceptionInterceptResult interceptResult = new RpcExceptionInterceptResult();
            interceptResult.isHandled = true;
            // RpcInvocationHandler returns this response only if it matches the method's return
            // type, and returns null otherwise.
            interceptResult.response = response;
            return interceptResult;
        } catch (Exception e) {
            // The resend's failure is swallowed; RpcInvocationHandler then rethrows the first
            // exception unless another interceptor handles it.
            LogUtils.e("IAPPromo", "MarketingRewardsOAuthInterceptor#retryLoginAndSendRequest, resend request exception: " + e.getMessage());
            return null;
        }
    }

}
