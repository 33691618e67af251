// Stand-in for the Alipay+ wallet ACL OAuth service (not served): the wallet issues auth codes.
package com.alipay.iap.android.wallet.acl.oauth;

import com.alipay.iap.android.wallet.acl.base.APIContext;
import com.alipay.iap.android.wallet.acl.base.Callback;

import java.util.Map;
import java.util.Set;

public interface OAuthService {
    void getAuthCode(String clientId, Set<String> scopes, OAuthCodeFlowType flowType, Map<String, String> extendedInfo,
                     APIContext apiContext, Callback<OAuthResult> callback);
}
