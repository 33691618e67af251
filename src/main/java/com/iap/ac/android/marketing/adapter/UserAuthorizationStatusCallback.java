package com.iap.ac.android.marketing.adapter;

/**
 * 用户授权状态回调
 */
public interface UserAuthorizationStatusCallback {
    /** 回调 */
    void onResult(UserAuthorizationStatus status);
}
