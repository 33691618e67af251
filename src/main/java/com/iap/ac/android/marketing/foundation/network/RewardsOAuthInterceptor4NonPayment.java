/*
 * Re-authenticates rewards RPC calls through three hooks of the RPC pipeline. Before sending, it
 * starts a login when the network type is ACRPC, the operation needs login, the call is not itself
 * a login call and the gateway has no cookie. After receiving, it acts on an AuthHoldLoginResult
 * with error code LOGIN_CLIENT_KEY_INVALID. On an exception, it acts on an RpcException that
 * RewardsOAuthUtils says needs a new login. In both of those cases it clears the session, logs in
 * again and, if login succeeded, replays the same method once through the FacadeInvoker, wrapping
 * the result as handled; every other path returns null.
 */
package com.iap.ac.android.marketing.foundation.network;

import android.text.TextUtils;

import com.alipay.mobile.common.rpc.RpcException;
import com.iap.ac.android.biz.common.configcenter.ConfigCenter;
import com.iap.ac.android.biz.common.internal.foundation.FoundationProxy;
import com.iap.ac.android.common.log.ACLog;
import com.iap.ac.android.common.rpc.RpcAppInfo;
import com.iap.ac.android.common.rpc.RpcRequest;
import com.iap.ac.android.common.rpc.interfaces.FacadeInvoker;
import com.iap.ac.android.common.rpc.interfaces.RpcInterceptor;
import com.iap.ac.android.common.rpc.model.RpcExceptionInterceptResult;
import com.iap.ac.android.marketing.auth.MarketingLoginService;
import com.iap.ac.android.marketing.auth.MarketingSessionManager;
import com.iap.ac.android.marketing.foundation.utils.RewardsOAuthUtils;
import com.iap.ac.android.marketing.rpc.model.result.AuthHoldLoginResult;
import com.iap.ac.android.rpc.RpcProxyImpl;

import java.lang.reflect.Method;

/**
 * Rewards Auto Oauth Interceptor.
 */
public class RewardsOAuthInterceptor4NonPayment implements RpcInterceptor {
    /**
     * Picks the FoundationProxy whose network type gates onBeforeSend and onExceptionOccurred;
     * onAfterReceive does not check it.
     */
    private String bizCode;

    public RewardsOAuthInterceptor4NonPayment(String bizCode) {
        this.bizCode = bizCode;
    }

    /**
     * Prefers the request's own RpcAppInfo gateway. With no request or no app info it falls back
     * to the "marketing_biz" proxy's info. If that is also missing it returns an empty string,
     * which makes onBeforeSend skip login.
     */
    private String getGatewayUrl(RpcRequest rpcRequest) {
        if (rpcRequest == null || rpcRequest.getRpcAppInfo() == null) {
            RpcAppInfo rpcAppInfo = RpcProxyImpl.getInstance("marketing_biz")
                    .getRpcAppInfo();
            if (rpcAppInfo != null) {
                return rpcAppInfo.rpcGateWayUrl;
            }
        } else {
            return rpcRequest.getRpcAppInfo().rpcGateWayUrl;
        }
        return "";
    }

    @Override
    public Object onAfterReceive(RpcRequest rpcRequest, Object response, FacadeInvoker facadeInvoker, Method method) {
        ACLog.i("IAPConnect", "RewardsAutoOAuthInterceptor, after received");
        // Only AuthHoldLoginResult responses are inspected; for any other type or any other error
        // code, null is returned.
        if (!(response instanceof AuthHoldLoginResult)) {
            return null;
        }

        String errorCode = ((AuthHoldLoginResult) response).errorCode;
        if (TextUtils.equals(errorCode, "LOGIN_CLIENT_KEY_INVALID")) {
            // The session config is cleared before tryToLogin, and getAuthLoginResult is read
            // right after tryToLogin returns.
            MarketingSessionManager.getInstance().clearConfig();
            MarketingLoginService.getInstance().tryToLogin();
            if (MarketingLoginService.getInstance().getAuthLoginResult()) {
                //login ok, re-perform rpc
                try {
                    // Replays the same method and request once. If the replay throws, the
                    // exception is logged and null is returned, so there is no second attempt.
                    Object result = facadeInvoker.invokeMethod(method, rpcRequest);
                    RpcExceptionInterceptResult interceptResult = new RpcExceptionInterceptResult();
                    interceptResult.isHandled = true;
                    interceptResult.response = result;
                    return interceptResult;
                } catch (Exception e) {
                    ACLog.e("IAPConnect", "RewardsAutoOAuthInterceptor, resend request exception: " + e);
                }
            } else {
                ACLog.e("IAPConnect", "RewardsAutoOAuthInterceptor, perform OAuth failed, skip it.");
            }
        }
        return null;
    }

    @Override
    public void onBeforeSend(RpcRequest rpcRequest) {
        ACLog.i("IAPConnect", "RewardsAutoOAuthInterceptor, before send request");
        // Each early return skips login: a non-ACRPC network, a null request, an operation that
        // needs no login status, and login or holdLogin operations. The last check keeps the login
        // calls from starting a login of their own.
        if (FoundationProxy.getInstance(bizCode).getNetworkType() != FoundationProxy.NetworkType.NETWORK_TYPE_ACRPC) {
            return;
        }
        if (rpcRequest == null) {
            ACLog.w("IAPConnect", "RewardsAutoOAuthInterceptor, rpcRequest is null");
            return;
        }
        if (!RewardsOAuthUtils.isLoginStatusRequired(rpcRequest.operationType)) {
            ACLog.i("IAPConnect", "RewardsAutoOAuthInterceptor, onBeforeSend, the operationType don't need require login status");
            return;
        }
        if (RewardsOAuthUtils.isLoginOperation(rpcRequest.operationType)) {
            ACLog.i("IAPConnect", "RewardsAutoOAuthInterceptor, onBeforeSend, skip login and holdLogin rpc");
            return;
        }
        // An empty result here means neither the request nor the proxy supplied a gateway, so no
        // cookie lookup is possible.
        String gatewayUrl = getGatewayUrl(rpcRequest);
        ACLog.i("IAPConnect", "RewardsAutoOAuthInterceptor, gatewayUrl = " + gatewayUrl);
        if (TextUtils.isEmpty(gatewayUrl)) {
            ACLog.i("IAPConnect", "RewardsAutoOAuthInterceptor, gatewayUrl is null, not try to login");
            return;
        }
        // if cookie is not null, not try to login
        if (!RewardsOAuthUtils.isCookieEmpty(gatewayUrl)) {
            ACLog.i("IAPConnect", "RewardsAutoOAuthInterceptor, cookie is not null, not try to login");
            return;
        }
        // Login is started but its result is not checked here; onBeforeSend returns nothing either
        // way.
        MarketingLoginService.getInstance().tryToLogin();
    }

    @Override
    public RpcExceptionInterceptResult onExceptionOccurred(RpcRequest rpcRequest, Throwable throwable, FacadeInvoker facadeInvoker, Method method) {
        ACLog.i("IAPConnect", "RewardsAutoOAuthInterceptor, on exception occurred");
        // Gates in order: ACRPC network, the config-center disable switch, a non-null request and
        // throwable, a non-null operationType with the rewards prefix, an RpcException, and not a
        // login operation. Failing any of them returns null.
        if (FoundationProxy.getInstance(bizCode).getNetworkType() != FoundationProxy.NetworkType.NETWORK_TYPE_ACRPC) {
            return null;
        }
        if (ConfigCenter.INSTANCE.isRewardsInterceptorDisable()) {
            ACLog.i("IAPConnect", "RewardsAutoOAuthInterceptor, on exception, the config:aplusrewards_interceptor_disable is true");
            return null;
        }

        if (rpcRequest == null || throwable == null) {
            ACLog.i("IAPConnect", "AuthOAuthInterceptor, on exception, rpcRequest or throws is null");
            return null;
        }
        String operationType = rpcRequest.operationType;
        if (operationType == null) {
            ACLog.i("IAPConnect", "RewardsAutoOAuthInterceptor, on exception, operationType is null");
            return null;
        }

        if (!operationType.startsWith("ap.alipayplusrewards")) {
            ACLog.i("IAPConnect", "RewardsAutoOAuthInterceptor, on exception, the operationType is not start with ap.alipayplusrewards");
            return null;
        }
        if (!(throwable instanceof RpcException)) {
            return null;
        }

        RpcException rpcException = (RpcException) throwable;
        boolean skip = RewardsOAuthUtils.isLoginOperation(rpcRequest.operationType);
        if (skip) {
            ACLog.i("IAPConnect", "RewardsAutoOAuthInterceptor, on exception, skip login and holdLogin rpc");
            return null;
        }

        // Example: an RpcException for which needRetryLogin is false returns null without clearing
        // the session or logging in.
        boolean isNeedLogin = RewardsOAuthUtils.needRetryLogin(rpcException);

        // OAuth is performed only when the exception asks for a new login
        if (isNeedLogin) {
            MarketingSessionManager.getInstance().clearConfig();
            // try to login
            MarketingLoginService.getInstance().tryToLogin();
            if (MarketingLoginService.getInstance().getAuthLoginResult()) {
                try {
                    // Same single replay as in onAfterReceive; a failed replay or a failed login
                    // falls through to null.
                    Object result = facadeInvoker.invokeMethod(method, rpcRequest);
                    RpcExceptionInterceptResult interceptResult = new RpcExceptionInterceptResult();
                    interceptResult.isHandled = true;
                    interceptResult.response = result;
                    return interceptResult;
                } catch (Exception e) {
                    ACLog.e("IAPConnect", "RewardsAutoOAuthInterceptor, resend request exception: " + e);
                }
            } else {
                ACLog.e("IAPConnect", "RewardsAutoOAuthInterceptor, perform OAuth failed, skip it.");
            }
        }
        return null;
    }
}
