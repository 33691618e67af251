// Stand-in for the Alipay+ wallet ACL OAuth flow types (not served): the one used.
package com.alipay.iap.android.wallet.acl.oauth;

public enum OAuthCodeFlowType {
    LOCAL_MINI_PROGRAM
}
