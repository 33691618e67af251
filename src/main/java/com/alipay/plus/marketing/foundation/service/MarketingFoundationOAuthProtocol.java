package com.alipay.plus.marketing.foundation.service;

import java.util.Map;
import java.util.Set;

/**
 * Service the host registers with MarketingExtServiceProvider to hand out OAuth auth codes for the
 * rewards login.
 */
public interface MarketingFoundationOAuthProtocol {
    void getAuthCode(String clientId, Set<String> scopes, Map<String, String> extendedInfo, Callback callback);

    interface Callback {
        void onResult(String authCode);
    }
}
