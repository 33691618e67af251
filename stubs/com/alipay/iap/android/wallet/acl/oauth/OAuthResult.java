// Stand-in for the Alipay+ wallet ACL OAuth result (not served).
package com.alipay.iap.android.wallet.acl.oauth;

public class OAuthResult {
    private final String authCode;

    public OAuthResult(String authCode) {
        this.authCode = authCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
