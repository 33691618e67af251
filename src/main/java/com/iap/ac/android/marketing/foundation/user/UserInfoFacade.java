/*
 * Holds the current user's account info and is the user-info manager registered with
 * ACUserInfoManager during component init. getOpenId prefers the stored info's openId and falls
 * back to SPIManager when nothing is stored. setUserInfo also draws a blank openId from getOpenId.
 */
package com.iap.ac.android.marketing.foundation.user;

import android.content.Context;
import android.text.TextUtils;

import com.iap.ac.android.biz.common.internal.foundation.facade.BaseFacade;
import com.iap.ac.android.biz.common.model.CommonConfig;
import com.iap.ac.android.biz.common.spi.SPIManager;
import com.iap.ac.android.common.account.ACUserInfo;
import com.iap.ac.android.common.account.ACUserInfoManager;
import com.iap.ac.android.common.account.IUserInfoManager;
import com.iap.ac.android.common.log.ACLog;

public class UserInfoFacade extends BaseFacade implements IUserInfoManager {
    private ACUserInfo mUserInfo;
    /**
     * Static, so every instance shares it. initComponent clears it before registering and sets it
     * afterwards, so isInitialized reports false while registration is still running.
     */
    private static boolean mInitialized = false;

    @Override
    public String getOpenId() {
        if (mUserInfo == null) {
            ACLog.w("IAPPromo", "UserInfoFacade#getOpenId userInfo is null, try to get from SPIManager#getOpenId");
            return SPIManager.getInstance().getOpenId();
        } else {
            return mUserInfo.openId;
        }
    }

    public ACUserInfo getUserInfo() {
        return mUserInfo;
    }

    @Override
    public void initComponent(Context context, String appKey, CommonConfig config) {
        super.initComponent(context, appKey, config);
        // Synchronizing on this keeps two initComponent calls on the same instance from
        // interleaving the flag reset and set.
        synchronized (this) {
            ACLog.i("IAPPromo", "UserInfoFacade init");
            mInitialized = false;
            ACUserInfoManager.setUserInfoManager(this, appKey);
            ACLog.i("IAPPromo", "UserInfoFacade, initComponent finish, openId: " + getOpenId());
            mInitialized = true;
        }
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    @Override
    public boolean setUserInfo(ACUserInfo userInfo) {
        mUserInfo = userInfo;
        if (userInfo != null && TextUtils.isEmpty(userInfo.openId)) {
            userInfo.openId = getOpenId();
        }
        // Always reports success, including for null, which clears the stored info so later
        // getOpenId calls use the SPIManager fallback.
        return true;
    }
}
