/*
 * Checks the rewards RPC login rules in RewardsOAuthUtils: which operation types need a login,
 * which operations are the login calls themselves, which RPC errors lead to a retry after logging
 * in, and how the session cookie on the gateway URL decides whether a login is needed. The cookie
 * test sets, checks and clears the cookie through the Robolectric CookieManager, in that order.
 */
package com.iap.ac.android.marketing.foundation.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.webkit.CookieManager;

import com.alipay.mobile.common.rpc.RpcException;
import com.iap.ac.android.marketing.ui.utils.MarketingCookieUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardsOAuthUtilsTest {
    /**
     * Nothing listens on this URL; it only has to be the same for setting, reading and clearing
     * the cookie.
     */
    private static final String GATEWAY = "http://localhost:9099/gateway";

    @Test
    public void onlyRewardsOperationsOtherThanLoginNeedALogin() {
        // The first operation type needs a login; the second, under another prefix, does not, and
        // neither does null.
        assertTrue(RewardsOAuthUtils.isLoginStatusRequired("ap.alipayplusrewards.imktuserprod.position.user.agreement.sign"));
        assertFalse(RewardsOAuthUtils.isLoginStatusRequired("ac.imktuserprod.common.system.config"));
        assertFalse(RewardsOAuthUtils.isLoginStatusRequired(null));
        // Both login constants count as login operations, and another operation of the same
        // namespace does not.
        assertTrue(RewardsOAuthUtils.isLoginOperation(RewardsOAuthUtils.RPC_AUTH_LOGIN));
        assertTrue(RewardsOAuthUtils.isLoginOperation(RewardsOAuthUtils.RPC_HOLD_LOGIN));
        assertFalse(RewardsOAuthUtils.isLoginOperation("ap.alipayplusrewards.imktuserprod.position.draw.apply"));
    }

    @Test
    public void onlySessionExpiredCallsAreRetriedAfterLogin() {
        // Only error code 2000 is treated as needing a retry after login here; code 2 and a null
        // exception are not.
        assertTrue(RewardsOAuthUtils.needRetryLogin(new RpcException(2000, "session expired")));
        assertFalse(RewardsOAuthUtils.needRetryLogin(new RpcException(2, "network error")));
        assertFalse(RewardsOAuthUtils.needRetryLogin(null));
    }

    @Test
    public void sessionCookieDecidesWhetherToLogIn() {
        assertTrue(RewardsOAuthUtils.isCookieEmpty(GATEWAY));
        // A cookie named by KEY_SESSION_ID_IN_COOKIE with a value makes the cookie count as
        // present.
        CookieManager.getInstance().setCookie(GATEWAY, RewardsOAuthUtils.KEY_SESSION_ID_IN_COOKIE + "=s1; Path=/");
        assertFalse(RewardsOAuthUtils.isCookieEmpty(GATEWAY));
        MarketingCookieUtils.clearCookies(RuntimeEnvironment.getApplication(), GATEWAY, RewardsOAuthUtils.KEY_SESSION_ID_IN_COOKIE);
        // The failure message is the cookie string left for the URL, showing what clearCookies did
        // not remove.
        assertTrue(CookieManager.getInstance().getCookie(GATEWAY), RewardsOAuthUtils.isCookieEmpty(GATEWAY));
    }
}
