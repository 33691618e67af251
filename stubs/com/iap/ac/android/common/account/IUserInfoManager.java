// Stand-in for the IAP common user-info manager contract (not served).
package com.iap.ac.android.common.account;

public interface IUserInfoManager {
    String getOpenId();

    boolean setUserInfo(ACUserInfo userInfo);
}
