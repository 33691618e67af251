/*
 * Stores the rewards session in the default shared preferences and decides which kind of login is
 * needed. Expiry values are kept as absolute seconds since the epoch, stored as strings.
 * refreshConfig and refreshSessionExpireTime turn the server's relative second counts into these
 * values, and checkAuthStates compares them with the current time to pick one of three action
 * codes. clearConfig blanks every field, so the next check asks for a full auth login. The single
 * instance is built by a holder class on first getInstance, using PromoManager's context.
 */
package com.iap.ac.android.marketing.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.foundation.utils.MarketingSpUtil;
import com.iap.ac.android.marketing.ui.utils.LogUtils;

public class MarketingSessionManager {
    /**
     * Action codes returned by checkAuthStates, for a full auth login, a session-extending hold
     * login, or no action.
     */
    public static final int ACTION_AUTH_LOGIN = 1;
    public static final int ACTION_HOLD_LOGIN = 2;
    public static final int ACTION_NO = 3;

    public static final String REWARDS_CLIENT_KEY = "rewardsClientKey";
    // 有效期
    public static final String REWARDS_CLIENT_KEY_EXPIRE_TIME = "clientKeyExpireTime";
    public static final String REWARDS_OPEN_ID = "rewardsOpenId";
    public static final String REWARDS_SESSION_EXPIRE_TIME = "sessionExpireTime";
    private SharedPreferences sp;

    private MarketingSessionManager() {
        Context context = PromoManager.getInstance().getContext();
        sp = MarketingSpUtil.getInstance().getDefaultSharedPreference(context);
    }

    public static MarketingSessionManager getInstance() {
        return SessionManagerHolder.instance;
    }

    /**
     * The client key is checked before the session, so an expired key forces an auth login even if
     * the session is still valid. With a current time of 1000 s, a key expiry of "5000" and a
     * session expiry of "800", the key is valid and the session has expired, so the result is
     * ACTION_HOLD_LOGIN. If an expiry entry is absent, its default ("432000" or "1800") is read as
     * an absolute second count far below the current time, so it counts as expired.
     */
    public int checkAuthStates() {
        String clientKey = sp.getString(REWARDS_CLIENT_KEY, "");
        String rewardsOpenId = sp.getString(REWARDS_OPEN_ID, "");
        LogUtils.i("IAPPromo",
            "#checkAuthStates,  rewardsClientKey is empty:" + TextUtils.isEmpty(clientKey)
                + ", rewardsOpenId: " + rewardsOpenId);
        String clientKeyExpireTime = sp.getString(REWARDS_CLIENT_KEY_EXPIRE_TIME, "432000");
        // 转换成秒级
        int currentTime = (int) (System.currentTimeMillis() / 1000);
        // Client Key是否有效
        if (TextUtils.isEmpty(clientKey) || TextUtils.isEmpty(rewardsOpenId)
            || (!TextUtils.isEmpty(clientKeyExpireTime) && currentTime > Integer.parseInt(
            clientKeyExpireTime))) {
            return ACTION_AUTH_LOGIN;
        }
        String sessionExpireTime = sp.getString(REWARDS_SESSION_EXPIRE_TIME, "1800");

        // This is reached only with a non-empty key and openId. An empty session expiry, as left
        // by clearConfig, skips the comparison and gives ACTION_NO.
        if (!TextUtils.isEmpty(clientKey)
            && !TextUtils.isEmpty(rewardsOpenId)
            && !TextUtils.isEmpty(sessionExpireTime)
            && currentTime > Integer.parseInt(sessionExpireTime)) {
            return ACTION_HOLD_LOGIN;
        }
        return ACTION_NO;
    }

    /**
     * Entries are set to empty strings rather than removed, so checkAuthStates reads "" instead of
     * its defaults. The empty client key then yields ACTION_AUTH_LOGIN.
     */
    public void clearConfig() {
        LogUtils.d("IAPPromo", "#clearConfig");
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(REWARDS_CLIENT_KEY, "");
        editor.putString(REWARDS_OPEN_ID, "");
        editor.putString(REWARDS_CLIENT_KEY_EXPIRE_TIME, "");
        editor.putString(REWARDS_SESSION_EXPIRE_TIME, "");
        editor.apply();
    }

    public String getClientKey() {
        return sp.getString(REWARDS_CLIENT_KEY, "");
    }

    public String getOpenId() {
        return sp.getString(REWARDS_OPEN_ID, "");
    }

    /**
     * Expiry arguments are seconds from now. At a current time of 1000 s, a sessionExpireTime of
     * "1800" is stored as "2800". The key and openId are written regardless. If the key expiry
     * fails to parse, the exception also skips the session expiry write, and any values already
     * written are still applied.
     */
    public void refreshConfig(String clientKey, String openId, String clientKeyExpireTime,
                              String sessionExpireTime) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(REWARDS_CLIENT_KEY, clientKey);
        editor.putString(REWARDS_OPEN_ID, openId);
        try {
            if (!TextUtils.isEmpty(clientKeyExpireTime)) {
                int expireTime =
                    (int) (System.currentTimeMillis() / 1000 + Integer.parseInt(clientKeyExpireTime));
                editor.putString(REWARDS_CLIENT_KEY_EXPIRE_TIME,expireTime + "");
            }
            if (!TextUtils.isEmpty(sessionExpireTime)) {
                int expireTime =
                    (int) (System.currentTimeMillis() / 1000 + Integer.parseInt(sessionExpireTime));
                editor.putString(REWARDS_SESSION_EXPIRE_TIME,
                    expireTime + "");
            }
        } catch (Exception e) {
            LogUtils.e("IAPPromo",
                "#refreshSession," + e.getLocalizedMessage());
        }
        editor.apply();
    }

    /**
     * An empty value leaves the stored session expiry unchanged. A value that fails to parse is
     * logged, and nothing is written.
     */
    public void refreshSessionExpireTime(String sessionExpireTime) {
        if (TextUtils.isEmpty(sessionExpireTime)) {
            return;
        }
        try {
            SharedPreferences.Editor editor = sp.edit();
            int expireTime =
                (int) (System.currentTimeMillis() / 1000 + Integer.parseInt(sessionExpireTime));
            editor.putString(REWARDS_SESSION_EXPIRE_TIME,
                expireTime + "");
            editor.apply();
        } catch (Exception e) {
            LogUtils.e("IAPPromo",
                "#refreshSessionExpireTime," + e.getLocalizedMessage());
        }
    }

    /**
     * The holder's static initializer runs the first time instance is read, which creates the
     * single MarketingSessionManager then.
     */
    public static final class SessionManagerHolder {
        public static final MarketingSessionManager instance;

        static {
            MarketingSessionManager marketingSessionManager = new MarketingSessionManager();

            instance = marketingSessionManager;
        }
    }
}
