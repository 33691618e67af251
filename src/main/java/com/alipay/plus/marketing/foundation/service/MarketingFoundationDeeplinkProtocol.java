package com.alipay.plus.marketing.foundation.service;

import com.iap.ac.android.marketing.foundation.router.RouterCallback;

import java.util.Map;

/**
 * Opens a page by business scene code; the host registers an implementation with the marketing
 * ext service provider.
 */
public interface MarketingFoundationDeeplinkProtocol {
    void open(String bizSceneCode, Map<String, String> params, RouterCallback callback);
}
