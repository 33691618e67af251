/*
 * Keeps the current rewards user in memory and in the default shared preferences as JSON under
 * "rewardUserInfo". A single lazily created instance serves the whole process. Reads come from the
 * memory copy, and the stored copy is loaded only when nothing is cached yet.
 */
package com.iap.ac.android.marketing.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.foundation.utils.MarketingSpUtil;

public class RewardsUserInfoManager {
    private static final String TAG = "RewardsUserInfoManager";
    /**
     * In-memory copy; stays null until updateUserInfo runs or getUserInfo loads it from storage.
     */
    private RewardsUserInfo mUserInfo;

    public static RewardsUserInfoManager getInstance() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * Reads only the cache, without loading from storage: it gives "" when nothing is cached, and
     * may return null when the cached user has no openId.
     */
    public String getOpenId() {
        return mUserInfo == null ? "" : mUserInfo.openId;
    }


    /**
     * userInfo must not be null, as reading its userId throws otherwise. The cache is set first,
     * and then the JSON is written asynchronously through apply().
     */
    public void updateUserInfo(RewardsUserInfo userInfo) {
        String userId = userInfo.userId;

        this.mUserInfo = userInfo;
        Context applicationContext = PromoManager.getInstance().getContext();
        SharedPreferences sharedPreferences =
                MarketingSpUtil.getInstance()
                        .getDefaultSharedPreference(applicationContext);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("rewardUserInfo", JSON.toJSONString(userInfo));
        editor.apply();
    }

    /**
     * Clears only the stored copy; mUserInfo stays set, so getUserInfo and getOpenId keep
     * returning the old user in this process.
     */
    public void removeUserInfo() {
        Context applicationContext = PromoManager.getInstance().getContext();
        SharedPreferences sharedPreferences =
                MarketingSpUtil.getInstance()
                        .getDefaultSharedPreference(applicationContext);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("rewardUserInfo");
        editor.apply();
    }

    /**
     * Gives the cached user, or parses the stored JSON on the first call; it returns null when
     * nothing is cached and nothing is stored.
     */
    public RewardsUserInfo getUserInfo() {
        if (mUserInfo == null) {
            Context applicationContext = PromoManager.getInstance().getContext();
            SharedPreferences sharedPreferences =
                    MarketingSpUtil.getInstance()
                            .getDefaultSharedPreference(applicationContext);

            String userInfoStr = sharedPreferences.getString("rewardUserInfo", "");
            if(TextUtils.isEmpty(userInfoStr)) {

                return null;
            }
            mUserInfo = JSON.parseObject(userInfoStr, RewardsUserInfo.class);
        }

        String userId = mUserInfo.userId;

        return mUserInfo;
    }

    /**
     * The nested holder class creates the instance only when getInstance first touches it, and
     * class initialisation keeps that creation thread-safe.
     */
    public static final class SingletonHolder {
        public final static RewardsUserInfoManager INSTANCE = new RewardsUserInfoManager();
    }
}
