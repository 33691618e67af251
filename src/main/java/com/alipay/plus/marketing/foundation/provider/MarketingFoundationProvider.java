/*
 * Supplies the marketing SDK's external services: it owns one log provider and one RPC provider,
 * both initialized in the constructor, and forwards user authorization, deeplink routing and OAuth
 * requests to services registered with MarketingExtServiceProvider. Each forwarding method looks
 * up its service at call time. When the service is absent or a call throws, it answers the
 * caller's callback with null or an empty failure object. Routing and auth-code requests with no
 * registered service are also reported through LogliteUtils. JS API calls are unpacked from a JSON
 * string and handed to a MarketingBridgeProvider.
 */
package com.alipay.plus.marketing.foundation.provider;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alipay.plus.marketing.foundation.service.MarketingFoundationDeeplinkProtocol;
import com.alipay.plus.marketing.foundation.service.MarketingFoundationOAuthProtocol;
import com.alipay.plus.marketing.foundation.service.MarketingFoundationUserAuthorizationStatusProtocol;
import com.alipay.plus.marketing.foundation.utils.MarketingInstanceInfoUtils;
import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.adapter.AuthCodeCallback;
import com.iap.ac.android.marketing.adapter.LogProviderProtocol;
import com.iap.ac.android.marketing.adapter.MarketingBridgeProvider;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProtocol;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.adapter.MarketingJsBridgeCallback;
import com.iap.ac.android.marketing.adapter.RpcProviderProtocol;
import com.iap.ac.android.marketing.adapter.UserAuthorizationStatus;
import com.iap.ac.android.marketing.adapter.UserAuthorizationStatusCallback;
import com.iap.ac.android.marketing.foundation.config.LoadAssetsConfigManager;
import com.iap.ac.android.marketing.foundation.config.LocalConfigModel;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;
import com.iap.ac.android.marketing.foundation.router.RouterCallback;
import com.iap.ac.android.marketing.ui.utils.LogUtils;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;


public class MarketingFoundationProvider implements MarketingExtServiceProtocol {
    private static final String EVENT_NAME_AUTH_CODE = "ac_marketing_get_authcode";
    private static final String EVENT_NAME_ROUTER_RESULT = "router_result";
    private static final String TAG = "MarketingFoundationProvider";
    /**
     * Created once in the constructor and never replaced; the getters return these same instances
     * on every call.
     */
    private final MarketingBridgeProvider mMarketingBridgeProvider;
    private final MarketingFoundationLogProvider mLogProvider;
    private final MarketingFoundationRpcProvider mRpcProvider;

    public MarketingFoundationProvider() {
        mMarketingBridgeProvider = new MarketingBridgeProvider();
        mLogProvider = new MarketingFoundationLogProvider();
        mRpcProvider = new MarketingFoundationRpcProvider();
        // Both inits use the application context that PromoManager holds when this object is
        // built; RPC setup runs before log setup.
        mRpcProvider.init(PromoManager.getInstance().getApplicationContext());
        mLogProvider.init(PromoManager.getInstance().getApplicationContext());
    }

    @Override
    public String getInstanceId(Context context) {
        return MarketingInstanceInfoUtils.instanceId(context);
    }

    @Override
    public LogProviderProtocol getLogProvider() {
        return mLogProvider;
    }

    @Override
    public RpcProviderProtocol getRpcProvider() {
        return mRpcProvider;
    }

    @Override
    public void getUserAuthorizationStatus(UserAuthorizationStatusCallback callback) {
        try {
            // Looked up on every call, so a service registered after this provider was built is
            // still found.
            MarketingFoundationUserAuthorizationStatusProtocol p = MarketingExtServiceProvider.getInstance().getService(MarketingFoundationUserAuthorizationStatusProtocol.class);

            if (p == null) {
                LogUtils.e("IAPPromo", TAG + "#getUserAuthorizationStatus failed, please implements MarketingFoundationUserAuthorizationStatusProtocol and registerService first");
                // A null status means either no service is registered or the lookup or request
                // threw (see the catch below).
                callback.onResult(null);
                return;
            }
            p.getUserAuthorizationStatus(new UserAuthorizationStatusCallback() {
                @Override
                public void onResult(UserAuthorizationStatus status) {
                    LogUtils.e("IAPPromo", TAG + "#getUserAuthorizationStatus status = " + status);
                    // The wrapper logs each status before passing it on and skips a null callback.
                    if (callback != null) {
                        callback.onResult(status);
                    }
                }
            });
        } catch (Exception e) {
            LogUtils.e("IAPPromo", TAG + "#getUserAuthorizationStatus e:" + e.getLocalizedMessage());
            callback.onResult(null);
        }
    }

    @Override
    public void invokeJsApi(String paramJson, MarketingJsBridgeCallback callback) {
        try {
            // The JSON is expected to hold method, context, positionId and a params object; any
            // exception while parsing, casting or invoking lands in the catch below.
            com.alibaba.fastjson.JSONObject paramMap = JSON.parseObject(paramJson);
            String originalMethod = (String) paramMap.get("method");
            Context context = (Context) paramMap.get("context");
            String positionId = (String) paramMap.get("positionId");
            com.alibaba.fastjson.JSONObject params = paramMap.getJSONObject("params");
            mMarketingBridgeProvider.marketingInvoke(context, positionId, originalMethod, params, callback);
        } catch (Exception e) {
            LogUtils.e("IAPPromo", TAG + "#invokeJsApi e:" + e.getLocalizedMessage());
            // Failure answer: success is false and result carries the exception message.
            com.alibaba.fastjson.JSONObject defaultResult = new com.alibaba.fastjson.JSONObject();
            defaultResult.put("success", Boolean.FALSE);
            defaultResult.put("result", e.getLocalizedMessage());
            callback.onResult(defaultResult);
        }
    }

    @Override
    public void openWithBizSceneCode(Context context, String bizSceneCode, Map<String, String> params, RouterCallback callback) {
        try {
            MarketingFoundationDeeplinkProtocol p = MarketingExtServiceProvider.getInstance().getService(MarketingFoundationDeeplinkProtocol.class);
            // Without the service the caller gets an empty JSONObject, and the failure is also
            // reported with the scene code and params.
            if (p == null) {
                LogUtils.e("IAPPromo", TAG + "#getAuthCode failed, please implements MarketingFoundationDeeplinkProtocol and registerService first");
                callback.onFailed(new JSONObject());
                reportRouteFailed("please implements MarketingFoundationDeeplinkProtocol and registerService first", bizSceneCode, params);
                return;
            }

            // The wrapper adds a success flag before forwarding; the logged string is serialized
            // before the flag is added, so it shows the service's own payload.
            p.open(bizSceneCode, params, new RouterCallback() {
                @Override
                public void onFailed(JSONObject jsonObject) {
                    try {
                        String jsonObjectStr = JSON.toJSONString(jsonObject);
                        jsonObject.put("success", false);
                        callback.onFailed(jsonObject);
                        LogUtils.d(TAG, TAG + "#openWithBizSceneCode: " + jsonObjectStr);
                    } catch (Throwable e) {
                        LogUtils.e(TAG, TAG + "#openWithBizSceneCode failed: " + e.getLocalizedMessage());
                    }
                }

                @Override
                public void onSuccess(JSONObject jsonResult) {
                    try {
                        String jsonObjectStr = JSON.toJSONString(jsonResult);
                        jsonResult.put("success", true);
                        callback.onSuccess(jsonResult);
                        LogUtils.d(TAG, TAG + "#openWithBizSceneCode: " + jsonObjectStr);
                    } catch (Throwable e) {
                        LogUtils.e(TAG, TAG + "#openWithBizSceneCode failed: " + e.getLocalizedMessage());
                    }
                }
            });
        } catch (Exception e) {
            // A throw from the lookup or from p.open yields an empty failure object, with no route
            // report.
            LogUtils.e("IAPPromo", TAG + "#openWithBizSceneCode e:" + e.getLocalizedMessage());
            callback.onFailed(new JSONObject());
        }
    }

    @Override
    public void getAuthCode(LocalConfigModel.AuthModel authModel, AuthCodeCallback callback) {
        // Both stay empty when authModel is null, so the scope set then holds the single value "".
        String clientId = "";
        String scope = "";

        if (authModel != null) {
            clientId = authModel.clientId;
            scope = authModel.scope;
        }
        // scopes always holds exactly one entry: the configured scope as it stands, even if empty.
        Set<String> scopes = new HashSet<>();
        scopes.add(scope);
        try {
            MarketingFoundationOAuthProtocol p = MarketingExtServiceProvider.getInstance().getService(MarketingFoundationOAuthProtocol.class);
            if (p == null) {
                LogUtils.e("IAPPromo", TAG + "#getAuthCode failed, please implements MarketingFoundationOAuthProtocol and registerService first");
                // With no service the caller gets null, and the failure is reported as
                // ac_marketing_get_authcode with success "false".
                callback.result(null);
                reportGetAuthCodeFailed("please implements MarketingFoundationOAuthProtocol and registerService first");
                return;
            }

            p.getAuthCode(clientId, scopes, null, new MarketingFoundationOAuthProtocol.Callback() {
                @Override
                public void onResult(String authCode) {
                    // Only whether an auth code arrived is logged, not its value; a null callback
                    // is skipped.
                    LogUtils.e("IAPPromo", TAG + "#getAuthCode authCode received = " + (authCode != null));
                    if (callback != null) {
                        callback.result(authCode);
                    }
                }
            });
        } catch (Exception e) {
            LogUtils.e("IAPPromo", TAG + "#getAuthCode e:" + e.getLocalizedMessage());
            // Exceptions also yield null but, unlike a missing service, are not reported as an
            // event.
            callback.result(null);
        }
    }

    private void reportGetAuthCodeFailed(String error) {
        AbstractMap.SimpleEntry<String, String> resultParams = new AbstractMap.SimpleEntry<>("success", "false");
        AbstractMap.SimpleEntry<String, String> errorParams = new AbstractMap.SimpleEntry<>("error", error);
        Map<String, String> params = new HashMap<>();
        params.put(resultParams.getKey(), resultParams.getValue());
        params.put(errorParams.getKey(), errorParams.getValue());
        LogliteUtils.reportEvent(EVENT_NAME_AUTH_CODE, params);
    }

    private void reportRouteFailed(String error, String bizSceneCode, Map<String, String> params) {
        LocalConfigModel.AdapterModel adapter = LoadAssetsConfigManager.getInstance().getAdapterConfig();

        Map<String, String> enrichedParams = new HashMap<>();
        enrichedParams.put("success", "false");
        enrichedParams.put("sceneCode", bizSceneCode);
        // Caller params are flattened into one string via Map.toString and left out when null or
        // empty.
        if (params != null && !params.isEmpty()) {
            enrichedParams.put("params", params.toString());
        }
        enrichedParams.put("error", error);
        // Holds the configured adapter type, or an empty string when no adapter config is loaded.
        enrichedParams.put("adapter", adapter != null ? adapter.type : "");
        LogliteUtils.reportEvent(EVENT_NAME_ROUTER_RESULT, enrichedParams);
    }
}
