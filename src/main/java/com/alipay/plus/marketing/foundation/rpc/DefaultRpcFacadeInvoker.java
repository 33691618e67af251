package com.alipay.plus.marketing.foundation.rpc;

import android.text.TextUtils;
import android.webkit.CookieManager;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.common.rpc.RpcException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Sends one RPC to the gateway: a POST of the request as JSON, with the operation type, the app
 * info and the gateway's cookies as headers. The gateway answers with a "Result-Status" header
 * (1000 = done, else the error code, with the message in "Memo") and the result as JSON, which is
 * read into the facade method's return type.
 */
public class DefaultRpcFacadeInvoker {
    private static final int RESULT_OK = 1000;
    private final MarketingRpcManager mRpcManager;

    public DefaultRpcFacadeInvoker(MarketingRpcManager rpcManager) {
        mRpcManager = rpcManager;
    }

    public Object invokeMethod(Method method, RpcRequest rpcRequest) throws RpcException {
        MarketingRpcAppInfo appInfo = rpcRequest.rpcAppInfo != null ? rpcRequest.rpcAppInfo : mRpcManager.getRpcAppInfo();
        if (appInfo == null || TextUtils.isEmpty(appInfo.rpcGateWayUrl)) {
            throw new RpcException(1002, "gateway url is empty");
        }
        String body = rpcRequest.request instanceof String ? (String) rpcRequest.request : JSON.toJSONString(rpcRequest.request);
        String response;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(appInfo.rpcGateWayUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Operation-Type", rpcRequest.operationType);
            if (appInfo.appId != null) {
                connection.setRequestProperty("AppId", appInfo.appId);
            }
            if (appInfo.workspaceId != null) {
                connection.setRequestProperty("WorkspaceId", appInfo.workspaceId);
            }
            for (Map.Entry<String, String> header : appInfo.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            String cookie = CookieManager.getInstance().getCookie(appInfo.rpcGateWayUrl);
            if (!TextUtils.isEmpty(cookie)) {
                connection.setRequestProperty("Cookie", cookie);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int httpCode = connection.getResponseCode();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if ("Set-Cookie".equalsIgnoreCase(header.getKey())) {
                    for (String setCookie : header.getValue()) {
                        CookieManager.getInstance().setCookie(appInfo.rpcGateWayUrl, setCookie);
                    }
                }
            }
            if (httpCode != HttpURLConnection.HTTP_OK) {
                throw new RpcException(httpCode, "http status " + httpCode);
            }
            String status = connection.getHeaderField("Result-Status");
            int resultStatus = TextUtils.isEmpty(status) ? RESULT_OK : Integer.parseInt(status);
            if (resultStatus != RESULT_OK) {
                throw new RpcException(resultStatus, connection.getHeaderField("Memo"));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int read;
                while ((read = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                response = buffer.toString("UTF-8");
            }
        } catch (RpcException e) {
            throw e;
        } catch (Exception e) {
            throw new RpcException(2, "network error: " + e.getMessage());
        }
        if (method.getReturnType() == String.class) {
            return response;
        }
        return JSON.parseObject(response, method.getGenericReturnType());
    }
}
