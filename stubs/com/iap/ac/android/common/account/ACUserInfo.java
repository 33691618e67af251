// Stand-in for the IAP common user info (not served): the read field.
package com.iap.ac.android.common.account;

public class ACUserInfo {
    public String openId;
}
