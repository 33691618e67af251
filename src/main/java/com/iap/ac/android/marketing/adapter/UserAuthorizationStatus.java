package com.iap.ac.android.marketing.adapter;

/**
 * 用户授权状态
 */
public enum UserAuthorizationStatus {
    /** 未知 */
    UNKNOWN,
    /** 已授权 */
    AUTHORIZED,
    /** 未授权 */
    NOT_AUTHORIZED
}
