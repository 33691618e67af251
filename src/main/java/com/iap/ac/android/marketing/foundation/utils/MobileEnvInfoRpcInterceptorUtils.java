/*
 * Fills outgoing marketing RPC requests with device and app environment info plus client extras,
 * then reports each response as a "request" log event. prepareRequest picks the path by request
 * type: a MarketingBaseRpcRequest object is filled in place by handleRpcRequest, and a JSON string
 * is parsed, filled and serialized again by handleStringRequest. Both paths stamp extParams with a
 * client code and the send time in milliseconds. monitor later reads that requestTime back from
 * the same request to compute a duration, so prepareRequest must run on a request before
 * monitorResponse or monitor sees it. Other request types pass through unchanged.
 */
package com.iap.ac.android.marketing.foundation.utils;

import com.alibaba.fastjson.JSONObject;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.foundation.locale.LocaleManager;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;
import com.iap.ac.android.marketing.rpc.model.request.MarketingBaseRpcRequest;
import com.iap.ac.android.marketing.rpc.model.request.MarketingMobileEnvInfo;
import com.iap.ac.android.marketing.rpc.model.result.MarketingBaseRpcResult;
import com.iap.ac.android.marketing.ui.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;


public class MobileEnvInfoRpcInterceptorUtils {
    private static final String TAG = "MobileEnvInfoRpcInterceptorUtils";
    private static final String REQUEST_TIME = "requestTime";
    private static final String CLIENT_CODE = "clientCode";

    /**
     * Reuses the given object, or creates one when it is null, and overwrites each environment
     * field set below, so earlier values in those fields are lost. extendInfo is always replaced
     * with a new empty map. The context from PromoManager is used both for the instance id and for
     * the package lookup.
     */
    public static MarketingMobileEnvInfo generateMobileEnvInfo(MarketingMobileEnvInfo envInfo) {
        envInfo = envInfo == null ? new MarketingMobileEnvInfo() : envInfo;
        envInfo.tokenId = MarketingExtServiceProvider.getInstance().getInstanceId(PromoManager.getInstance().getContext());
        envInfo.terminalType = "APP";
        envInfo.osType = "android";
        envInfo.sourcePlatform = "MAIN_APP";
        envInfo.osVersion = Build.VERSION.RELEASE;
        envInfo.sdkVersion = "2.16.5";
        envInfo.manufacturer = Build.MANUFACTURER;
        envInfo.locale = LocaleManager.getInstance().getLocale();

        // If the package lookup throws, the error is logged and appVersion stays the empty string,
        // so the request is still sent.
        String appVersionName = "";
        try {
            Context context = PromoManager.getInstance().getContext();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersionName = packageInfo.versionName;
        } catch (Exception e) {
            LogUtils.e(TAG, "An exception occurred while obtaining appVersionName");
        }
        envInfo.appVersion = appVersionName;
        envInfo.extendInfo = new HashMap<>();

        return envInfo;
    }

    public static void handleRpcRequest(Object request) {
        // The cast throws ClassCastException for any other type; prepareRequest only calls this
        // after an instanceof check.
        MarketingBaseRpcRequest rpcRequest = (MarketingBaseRpcRequest) request;

        rpcRequest.envInfo = generateMobileEnvInfo(rpcRequest.envInfo);

        if (rpcRequest.extParams == null) {
            rpcRequest.extParams = new HashMap<>();
        }
        // put overwrites any existing clientCode or requestTime, so a request prepared again gets
        // a fresh timestamp.
        rpcRequest.extParams.put(CLIENT_CODE, "WIDGET");
        rpcRequest.extParams.put(REQUEST_TIME, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * 处理 JSON 字符串形式的 RPC 请求
     */
    public static String handleStringRequest(Object request) {
        String newRequest = (String) request;
        // Malformed JSON makes the parser throw, and nothing here catches it.
        JSONObject jsonObject = JSONObject.parseObject(newRequest);
        // handle MobileEnvInfo
        MarketingMobileEnvInfo envInfo = generateMobileEnvInfo(null);
        jsonObject.put("envInfo", envInfo);

        // handle extParams
        JSONObject extParams;
        if (jsonObject.containsKey("extParams")) {
            extParams = jsonObject.getJSONObject("extParams");
        } else {
            extParams = new JSONObject();
            jsonObject.put("extParams", extParams);
        }
        extParams.put(CLIENT_CODE, "WIDGET");
        extParams.put(REQUEST_TIME, String.valueOf(System.currentTimeMillis()));

        return jsonObject.toJSONString();
    }

    /**
     * Adds the mobile environment info to a request before it is sent: a base request is changed
     * in place; a String cannot be changed, so the new string is returned to be written back.
     */
    public static Object prepareRequest(Object request) {
        if (request instanceof MarketingBaseRpcRequest) {
            handleRpcRequest(request);
        } else if (request instanceof String) {
            return handleStringRequest(request);
        }
        return request;
    }

    /**
     * Reports a received response: a null or non-MarketingBaseRpcResult response as a failure
     * with empty codes.
     */
    public static void monitorResponse(String operationType, Object request, Object response) {
        String responseId = "";
        String errorCode = "";
        boolean isSuccess = false;
        // Only a MarketingBaseRpcResult supplies traceId, success and errorCode; for anything else
        // the defaults above are reported.
        if (response instanceof MarketingBaseRpcResult) {
            MarketingBaseRpcResult result = (MarketingBaseRpcResult) response;
            responseId = result.traceId;
            isSuccess = result.success;
            errorCode = result.errorCode;
        }
        monitor(operationType, request, isSuccess, errorCode, responseId);
    }

    /**
     * 监控 RPC 请求结果
     */
    public static void monitor(String operationType, Object request, boolean success, String errorMsg,
            String traceID) {
        // Everything below is caught. A missing or non-numeric requestTime makes Long.parseLong
        // throw (a null string included), which logs an error and skips the whole report, not just
        // the duration.
        try {
            Map<String, String> requestData = new HashMap<>();
            requestData.put("success", "" + success);
            // Null or empty values are sent as "-", so every key is present in the event.
            requestData.put("traceId", TextUtils.isEmpty(traceID) ? "-" : traceID);
            requestData.put("operationType", TextUtils.isEmpty(operationType) ? "-" : operationType);
            requestData.put("error", TextUtils.isEmpty(errorMsg) ? "-" : errorMsg);
            requestData.put("runtimeEnv", "Android");
            requestData.put("sdkVersion", "2.16.5");

            if (request instanceof MarketingBaseRpcRequest) {
                MarketingBaseRpcRequest rpcRequest = (MarketingBaseRpcRequest) request;
                if (rpcRequest.extParams != null) {
                    String requestTime = rpcRequest.extParams.get(REQUEST_TIME);
                    // Example: a stored requestTime of "1000" read when the clock shows 1250 gives
                    // a duration of "250".
                    long duration = System.currentTimeMillis() - Long.parseLong(requestTime);
                    requestData.put("duration", "" + duration);
                }
            } else if (request instanceof String) {
                String newRequest = (String) request;
                JSONObject jsonObject = JSONObject.parseObject(newRequest);
                JSONObject extParams = jsonObject.getJSONObject("extParams");
                if (extParams != null) {
                    Object obj = extParams.get(REQUEST_TIME);
                    // The JSON value may be a string or a number, so it is turned into text before
                    // parsing.
                    String requestTime = obj == null ? null : obj.toString();
                    long duration = System.currentTimeMillis() - Long.parseLong(requestTime);
                    requestData.put("duration", "" + duration);
                }
            }

            LogliteUtils.reportEvent("request", requestData);
        } catch (Throwable e) {
            LogUtils.e(TAG, "An exception occurred while monitor RPC request", e);
        }
    }
}
