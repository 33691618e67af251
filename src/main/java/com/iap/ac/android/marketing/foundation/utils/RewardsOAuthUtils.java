/*
 * Static checks for the rewards login flow. They tell whether an operation type falls under the
 * rewards prefix and so needs a login session, whether it is one of the two login operations
 * itself, whether the session cookie for it is empty, and whether an RpcException carries code
 * 2000. The checks are independent and share no state beyond the fixed set of login operations.
 */
package com.iap.ac.android.marketing.foundation.utils;

import android.text.TextUtils;

import com.alipay.mobile.common.rpc.RpcException;
import com.iap.ac.android.marketing.ui.utils.MarketingCookieUtils;

import java.util.HashSet;
import java.util.Set;

public class RewardsOAuthUtils {
    public static final String KEY_OPERATION_TYPE_PREFIX = "ap.alipayplusrewards";
    public static final String RPC_AUTH_LOGIN = "ap.alipayplusrewards.position.auth.authlogin";
    public static final String RPC_HOLD_LOGIN = "ap.alipayplusrewards.position.auth.holdlogin";
    public static final String KEY_SESSION_ID_IN_COOKIE = "ALIPAYPLUSREWARDSJSESSIONID";
    /**
     * Filled once, in the static block below, with the two login operation types.
     */
    public static final Set<String> LOGIN_IGNORED_OP_LIST = new HashSet<>();

    static {
        LOGIN_IGNORED_OP_LIST.add(RPC_AUTH_LOGIN);
        LOGIN_IGNORED_OP_LIST.add(RPC_HOLD_LOGIN);
    }

    public static boolean isCookieEmpty(String operationType) {
        return TextUtils.isEmpty(MarketingCookieUtils.getCookie(operationType, KEY_SESSION_ID_IN_COOKIE));
    }

    public static boolean isLoginOperation(String operationType) {
        return LOGIN_IGNORED_OP_LIST.contains(operationType);
    }

    public static boolean isLoginStatusRequired(String operationType) {
        // Null or empty operation types count as not needing login. Both login operations also
        // start with the prefix, so callers pair this with isLoginOperation.
        return !TextUtils.isEmpty(operationType) && operationType.startsWith(KEY_OPERATION_TYPE_PREFIX);
    }

    public static boolean needRetryLogin(RpcException exception) {
        return exception != null && exception.getCode() == 2000;
    }
}
