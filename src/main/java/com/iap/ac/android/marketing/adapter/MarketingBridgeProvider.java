/*
 * Dispatches calls from marketing web content to native services, keyed by a method string.
 * marketingInvoke first logs every call as an event, then compares the method against a fixed set
 * of names in order, and the first match handles the call and returns. Each branch reads its
 * arguments from params, does its work, and answers through the callback. The work is a position
 * lookup, an RPC on an async task, navigation, logging, locale, fonts or config reads, or a
 * check-in refresh. Replies are JSON objects, most with a success flag, and most branches also
 * send request and reply to the remote debug monitor. An unrecognised method gets a failure reply.
 */
package com.iap.ac.android.marketing.adapter;

import com.alibaba.fastjson.util.TypeUtils;

import com.alibaba.fastjson.JSONObject;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.async.MarketingAsyncTaskManager;
import com.iap.ac.android.marketing.auth.MarketingLoginService;
import com.iap.ac.android.marketing.callback.GetPositionCallback;
import com.iap.ac.android.marketing.debug.MarketingRemoteDebugManager;
import com.iap.ac.android.marketing.foundation.config.LoadAssetsConfigManager;
import com.iap.ac.android.marketing.foundation.locale.LocaleManager;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;
import com.iap.ac.android.marketing.foundation.utils.MarketingUtils;
import com.iap.ac.android.marketing.ui.utils.LogUtils;
import com.iap.ac.android.marketing.user.RewardsUserInfo;
import com.iap.ac.android.marketing.user.RewardsUserInfoManager;
import com.iap.ac.android.marketing.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.PositionData;
import unnamed.PositionRequest;

/**
 * Holds no instance state, only key and method-name constants, so one instance can serve any
 * number of calls.
 */
public class MarketingBridgeProvider {
    private static final String EVENT_NAME_JS_API_CALL = "marketing_jsApi_call";
    private static final String KEY_BIZTYPE = "bizType";
    private static final String KEY_BIZ_SCENE_DATA = "bizSceneData";
    private static final String KEY_DATA = "data";
    private static final String KEY_FORCE_REQUEST_REMOTE = "forceRequestRemote";
    private static final String KEY_METHOD = "method";
    private static final String KEY_NAME = "name";
    private static final String KEY_OPERATION_TYPE = "operationType";
    private static final String KEY_POSITION_ID = "positionId";
    private static final String KEY_TYPE = "type";
    private static final String KEY_URL = "url";
    /**
     * Key for the RPC payload: read from marketingRPC params and echoed under the same name to the
     * debug monitor.
     */
    private static final String KEK_REQUEST_DATA = "requestData";
    private static final String KEY_PARAMS = "params";
    private static final String KEY_USER_INFO = "userInfo";
    private static final String METHOD_CHECKIN_STATUS_CHANGE = "checkInStatusChange";
    private static final String METHOD_MARKETING_RPC = "marketingRPC";
    private static final String METHOD_MARKETING_NAVIGATE = "marketingNavigate";
    private static final String METHOD_MARKETING_LOG = "marketingLog";
    private static final String METHOD_MARKETING_CONFIG = "marketingConfig";
    private static final String METHOD_GET_LOCALE = "getLocale";
    private static final String METHOD_GET_FONTS = "getFonts";
    private static final String METHOD_GET_WIDGET_CONFIG = "getWidgetConfig";
    private static final String METHOD_GET_WIDGET_DATA = "getWidgetData";
    private static final String METHOD_GET_WIDGET_EMERGENCY_CONFIG = "getWidgetEmergencyConfig";

    /**
     * Replies with an empty JSON object that has no success flag, then reports empty request and
     * response objects to the debug monitor.
     */
    private void getConfig(MarketingJsBridgeCallback callback) {
        JSONObject response = new JSONObject();
        callback.onResult(response);

        MarketingRemoteDebugManager.getInstance().monitorJsapi(METHOD_MARKETING_CONFIG, new JSONObject(), new JSONObject());
    }

    /**
     * executeTask serialises requestData to a JSON string, sends it with operationType to the
     * host's simple RPC service, and parses the returned string back into a JSONObject. The
     * success and failure handlers then wrap that outcome for JavaScript.
     */
    private void invokeRpc(String operationType, final JSONObject requestData, final MarketingJsBridgeCallback callback) {
        // Delegate to RPC provider, then return the result of this call.
        MarketingAsyncTaskManager.asyncTask(new MarketingAsyncTaskManager.Task<JSONObject>() {
            @Override
            public JSONObject executeTask() throws Exception {
                // Call api.
                JSONObject response = JSON.parseObject(MarketingExtServiceProvider.getInstance().getRpcProvider().getSimpleRpcServiceImpl().executeRPC(operationType, JSON.toJSONString(requestData)));
                return response;
            }

            @Override
            public void onSuccess(JSONObject response) {
                LogUtils.d("IAPPromo", "#invokeRpc, response: " + response);

                // Callback into js.
                JSONObject result = new JSONObject();
                result.put("success", true);
                result.put("result", response);
                callback.onResult(result);

                JSONObject request = new JSONObject();
                request.put(KEY_OPERATION_TYPE, operationType);
                request.put(KEK_REQUEST_DATA, requestData);
                // On success the monitor gets the raw RPC response, not the wrapped result sent to
                // JavaScript.
                MarketingRemoteDebugManager.getInstance().monitorJsapi(METHOD_MARKETING_RPC, request, response);
            }

            @Override
            public void onFailure(Exception e) {
                LogUtils.e("IAPPromo", "#invokeRpc, error: " + e.getMessage());

                // Callback into js.
                JSONObject result = new JSONObject();
                result.put("success", false);
                result.put("errorMessage", e.getMessage());
                callback.onResult(result);

                JSONObject request = new JSONObject();
                request.put(KEY_OPERATION_TYPE, operationType);
                request.put(KEK_REQUEST_DATA, requestData);
                // On failure the monitor gets the wrapped failure result instead, since there is
                // no response to show.
                MarketingRemoteDebugManager.getInstance().monitorJsapi(METHOD_MARKETING_RPC, request, result);
            }
        });
    }

    /**
     * Only a type equal to "error" reports an error; any other type, null included, reports an
     * event. An empty or null bizType selects the overload without it. For example, type "click"
     * with bizType "" calls reportEvent(name, paramsMap). The reply is always success true.
     */
    private void log(String type, String name, String message, JSONObject params, String bizType, MarketingJsBridgeCallback callback) {
        // Convert json to map.
        Map<String, String> paramsMap = MarketingUtils.jsonObjectToMap(params);
        if (TextUtils.equals(type, "error")) {
            if (TextUtils.isEmpty(bizType)) {
                LogliteUtils.reportError(name, message, paramsMap);
            } else {
                LogliteUtils.reportError(name, message, bizType, paramsMap);
            }
        } else {
            if (TextUtils.isEmpty(bizType)) {
                LogliteUtils.reportEvent(name, paramsMap);
            } else {
                LogliteUtils.reportEvent(name, bizType, paramsMap);
            }
        }

        // Callback into js.
        JSONObject result = new JSONObject();
        result.put("success", true);
        callback.onResult(result);

        JSONObject request = new JSONObject();
        request.put(KEY_TYPE, type);
        request.put(KEY_NAME, name);
        request.put("message", message);
        request.put(KEY_PARAMS, params);
        request.put(KEY_BIZTYPE, bizType);
        MarketingRemoteDebugManager.getInstance().monitorJsapi(METHOD_MARKETING_LOG, request, result);
    }

    /**
     * Success is reported as soon as openWithUrl returns, whether or not the URL was actually
     * opened.
     */
    private static void navigate(Context context, String url, MarketingJsBridgeCallback callback) {
        // Delegate to extension service, then return the result of this api.
        MarketingExtServiceProvider.getInstance().openWithUrl(context, url);

        // Callback into js.
        JSONObject result = new JSONObject();
        result.put("success", true);
        callback.onResult(result);

        JSONObject request = new JSONObject();
        request.put(KEY_URL, url);
        MarketingRemoteDebugManager.getInstance().monitorJsapi(METHOD_MARKETING_NAVIGATE, request, result);
    }

    /**
     * Puts the whole serialised request under the "params" key of the marketing_jsApi_call event.
     */
    private void reportCall(String method) {
        HashMap<String, String> params = new HashMap<>();
        params.put(KEY_PARAMS, method);
        LogliteUtils.reportEvent(EVENT_NAME_JS_API_CALL, params);
    }

    /**
     * Branches that read params with params.get (marketingRPC, marketingNavigate, marketingLog)
     * need a non-null params. Only getWidgetData checks for null.
     */
    public void marketingInvoke(final Context context, final String positionId, final String method, final JSONObject params, final MarketingJsBridgeCallback callback) {
        // Report js api call.
        JSONObject requestJSON = new JSONObject();
        requestJSON.put(KEY_POSITION_ID, positionId);
        requestJSON.put(KEY_METHOD, method);
        requestJSON.put(KEY_PARAMS, params);
        // requestJSON is serialised for the log here and reused as the monitored request in the
        // getWidgetData callback.
        reportCall(String.valueOf(requestJSON));

        // Method checking.
        if (TextUtils.equals(METHOD_GET_WIDGET_DATA, method)) {
            // The raw value is cast loosely to Boolean. A missing key or null params gives null,
            // which becomes false on the next line.
            Boolean forceRequestRemoteValue = params == null ? null : TypeUtils.castToBoolean(params.get(KEY_FORCE_REQUEST_REMOTE));
            boolean forceRequestRemote = forceRequestRemoteValue != null && forceRequestRemoteValue;
            JSONObject bizSceneData = null;
            // bizSceneData may arrive as a nested object or as a JSON string; toString followed by
            // parseObject accepts both. On a parse failure the error is logged and the request
            // goes on with bizSceneData null.
            if (params != null && !params.isEmpty()) {
                try {
                    Object object = params.get(KEY_BIZ_SCENE_DATA);
                    String s_bizSceneData = object == null ? null : object.toString();
                    bizSceneData = JSON.parseObject(s_bizSceneData);
                } catch (Exception e) {
                    LogUtils.e("IAPPromo", "#marketingInvoke error: " + e.getMessage());
                }
            }

            // Do it and handle callback.
            PositionRequest positionRequest = new PositionRequest();
            positionRequest.positionId = positionId;
            positionRequest.bizSceneData = bizSceneData;
            positionRequest.forceRefresh = forceRequestRemote;
            // The reply to JavaScript is sent from onDataReturn, so this branch answers only when
            // PromoManager delivers position data.
            PromoManager.getInstance().getPosition(positionRequest, new GetPositionCallback() {
                @Override
                public void onDataReturn(PositionData positionData) {
                    JSONObject response = new JSONObject();
                    try {
                        // The round trip through a JSON string turns PositionData into a mutable
                        // JSONObject, so userInfo can be added beside its fields.
                        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(positionData));
                        RewardsUserInfo userInfo = RewardsUserInfoManager.getInstance().getUserInfo();
                        if (userInfo != null) {
                            // Add userInfo into json.
                            jsonObject.put(KEY_USER_INFO, userInfo);
                        }
                        response.put("success", true);
                        response.put(KEY_DATA, jsonObject);
                        callback.onResult(response);
                        MarketingRemoteDebugManager.getInstance().monitorJsapi(method, requestJSON, response);
                    } catch (Exception e) {
                        LogUtils.e("IAPPromo", "#convert json, error: " + e.getMessage());

                        response.put("success", false);
                        callback.onResult(response);
                        MarketingRemoteDebugManager.getInstance().monitorJsapi(method, requestJSON, response);
                    }
                }
            });
            return;
        }

        if (TextUtils.equals(METHOD_MARKETING_RPC, method)) {
            Object object = params.get(KEY_OPERATION_TYPE);
            String operationType = object == null ? null : object.toString();
            // getJSONObject gives a JSONObject for the nested requestData entry, which invokeRpc
            // later serialises again for the RPC call.
            JSONObject requestData = params.getJSONObject(KEK_REQUEST_DATA);
            invokeRpc(operationType, requestData, callback);
            return;
        }

        if (TextUtils.equals(METHOD_MARKETING_NAVIGATE, method)) {
            Object object = params.get(KEY_URL);
            String url = object == null ? null : object.toString();
            navigate(context, url, callback);
            return;
        }

        if (TextUtils.equals(METHOD_MARKETING_LOG, method)) {
            Object object = params.get(KEY_TYPE);
            String type = object == null ? null : object.toString();

            object = params.get(KEY_NAME);
            String name = object == null ? null : object.toString();

            object = params.get(KEY_BIZTYPE);
            String bizType = object == null ? null : object.toString();

            object = params.get("message");
            String message = object == null ? null : object.toString();

            JSONObject message_params = params.getJSONObject(KEY_PARAMS);
            log(type, name, message, message_params, bizType, callback);
            return;
        }

        if (TextUtils.equals(METHOD_MARKETING_CONFIG, method)) {
            getConfig(callback);
            return;
        }

        if (TextUtils.equals(METHOD_GET_LOCALE, method)) {
            // Refreshing first makes the returned locale match the current context rather than a
            // value stored earlier.
            LocaleManager.getInstance().refreshLocale(context);
            String locale = LocaleManager.getInstance().getLocale();
            JSONObject response = new JSONObject();
            response.put("success", true);
            response.put(KEY_DATA, locale);
            callback.onResult(response);
            MarketingRemoteDebugManager.getInstance().monitorJsapi(METHOD_GET_LOCALE, new JSONObject(), response);
            return;
        }

        if (TextUtils.equals(METHOD_GET_FONTS, method)) {
            // The fonts object is passed straight through, with no success or data wrapper.
            JSONObject fonts = LoadAssetsConfigManager.getInstance().getWebFonts();
            callback.onResult(fonts);
            MarketingRemoteDebugManager.getInstance().monitorJsapi(METHOD_GET_FONTS, new JSONObject(), fonts);
            return;
        }

        if (TextUtils.equals(METHOD_GET_WIDGET_CONFIG, method)) {
            String widgetConfig = LoadAssetsConfigManager.getInstance().getConfigModelJson();
            JSONObject response = new JSONObject();
            // A missing config gives success false with no data. This branch, like the
            // emergency-config branch, does not report to the debug monitor.
            if (widgetConfig == null) {
                response.put("success", false);
                callback.onResult(response);
                return;
            }

            response.put("success", true);
            response.put(KEY_DATA, widgetConfig);
            callback.onResult(response);
            return;
        }

        // Refresh the promo view; in preview mode also clear the login state.
        if (TextUtils.equals(METHOD_CHECKIN_STATUS_CHANGE, method)) {
            PromoManager.getInstance().updatePromoView(positionId);
            // The only branch that allows a null callback; the promo view is refreshed either way.
            if (callback != null) {
                JSONObject response = new JSONObject();
                response.put("success", true);
                callback.onResult(response);
            }
            // In preview mock-data mode the login state is cleared and the cleared authorization
            // status reported, after JavaScript has been answered.
            if (PromoManager.getInstance().isPreviewMockData()) {
                MarketingLoginService.getInstance().clear();
                PromoManager.getInstance().reportClearUserAuthorizationStatus();
            }
            return;
        }

        //处置通告配置
        if (TextUtils.equals(METHOD_GET_WIDGET_EMERGENCY_CONFIG, method)) {
            JSONObject response = new JSONObject();
            response.put("success", true);
            // Reads through PromoManager's stored context, not the context passed into this call.
            String emergencyConfig = SpUtils.getEmergencyConfig(PromoManager.getInstance().getContext());
            response.put(KEY_DATA, emergencyConfig);
            callback.onResult(response);
            return;
        }

        // Reached only when no branch matched; the failure text goes under "result", not
        // "errorMessage".
        LogUtils.e("IAPPromo", "#marketingInvoke can not handle this method");
        JSONObject result = new JSONObject();
        result.put("success", false);
        result.put("result", "can not handle this method");
        callback.onResult(result);
    }
}
