package com.alipay.plus.marketing.foundation.service;

import com.iap.ac.android.marketing.adapter.UserAuthorizationStatusCallback;

/**
 * Service the host registers with MarketingExtServiceProvider to tell whether the user has
 * authorized the rewards program.
 */
public interface MarketingFoundationUserAuthorizationStatusProtocol {
    void getUserAuthorizationStatus(UserAuthorizationStatusCallback callback);
}
