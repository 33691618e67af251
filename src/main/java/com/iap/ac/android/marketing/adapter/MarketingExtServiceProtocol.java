/*
 * Declares what the marketing module needs from its host app: RPC and log providers, auth codes,
 * routing by business scene code, JavaScript API calls, an instance id and the user's
 * authorization status. Most results come back through callbacks.
 */
package com.iap.ac.android.marketing.adapter;

import android.content.Context;

import com.iap.ac.android.marketing.foundation.config.LocalConfigModel;
import com.iap.ac.android.marketing.foundation.router.RouterCallback;

import java.util.Map;

public interface MarketingExtServiceProtocol {
    RpcProviderProtocol getRpcProvider();
    LogProviderProtocol getLogProvider();
    void getAuthCode(LocalConfigModel.AuthModel authModel, AuthCodeCallback callback);
    void openWithBizSceneCode(Context context, String bizSceneCode, Map<String, String> paramsMap, RouterCallback routerCallback);
    void invokeJsApi(String method, MarketingJsBridgeCallback callback);
    String getInstanceId(Context context);
    void getUserAuthorizationStatus(UserAuthorizationStatusCallback callback);
}
