// Stand-in for the IAP RPC proxy (not served): facade proxies whose calls run the interceptors
// and POST the request as JSON to the app info's gateway, as the marketing gateway takes it:
// header Operation-Type, the app info's headers, the gateway's cookies, the signatures of the sign plugins, and the reply
// status in Result-Status (1000 = done, else the error code with the message in Memo).
package com.iap.ac.android.rpc;

import android.content.Context;
import android.webkit.CookieManager;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.mobile.framework.service.annotation.OperationType;
import com.iap.ac.android.common.rpc.RpcAppInfo;
import com.iap.ac.android.common.rpc.RpcRequest;
import com.iap.ac.android.common.rpc.interfaces.FacadeInvoker;
import com.iap.ac.android.common.rpc.interfaces.RpcInterceptor;
import com.iap.ac.android.common.rpc.interfaces.SignRequestPlugin;
import com.iap.ac.android.common.rpc.interfaces.SslPinningPlugin;
import com.iap.ac.android.common.rpc.model.RpcExceptionInterceptResult;
import com.iap.ac.android.rpc.utils.RpcUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;

public class RpcProxyImpl {
    private static final Map<String, RpcProxyImpl> INSTANCES = new ConcurrentHashMap<>();
    private final List<RpcInterceptor> interceptors = new CopyOnWriteArrayList<>();
    private RpcAppInfo rpcAppInfo;
    private SslPinningPlugin sslPinningPlugin;
    private SignRequestPlugin signRequest;
    private SignRequestPlugin signV2Request;

    public static RpcProxyImpl getInstance(String bizCode) {
        return INSTANCES.computeIfAbsent(bizCode, k -> new RpcProxyImpl());
    }

    public void initialize(Context context, RpcAppInfo rpcAppInfo) {
        this.rpcAppInfo = rpcAppInfo;
    }

    public RpcAppInfo getRpcAppInfo() {
        return rpcAppInfo;
    }

    public void setSslPinningPlugin(SslPinningPlugin plugin) {
        sslPinningPlugin = plugin;
    }

    public void addRpcInterceptor(RpcInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    public void setSignRequest(SignRequestPlugin plugin) {
        signRequest = plugin;
    }

    public void setSignV2Request(SignRequestPlugin plugin) {
        signV2Request = plugin;
    }

    public <T> T getInterfaceProxy(Class<T> cls) {
        return cls.cast(Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class ? method.invoke(this, args) : invoke(method, args)));
    }

    private Object invoke(Method method, Object[] args) {
        if (RpcUtils.isMainThread()) {
            throw new IllegalThreadStateException("can't call Rpc in main thread. methodName = " + method.getName());
        }
        if (args == null || args.length == 0) {
            throw new RpcException(9, "Rpc request args is empty!");
        }
        OperationType annotation = method.getAnnotation(OperationType.class);
        String operationType = annotation == null ? null : annotation.value();
        Object request = args[0];
        if ("alipay.client.executerpc".equals(operationType)) {
            operationType = (String) args[0];
            request = args[1];
        }
        if (operationType == null || operationType.isEmpty()) {
            throw new RpcException(3000, "Cannot find operationType for: " + method.getName());
        }
        RpcRequest rpcRequest = new RpcRequest(operationType, request, rpcAppInfo);
        for (RpcInterceptor interceptor : interceptors) {
            interceptor.onBeforeSend(rpcRequest);
        }
        FacadeInvoker invoker = this::send;
        Object response;
        try {
            response = send(method, rpcRequest);
        } catch (RpcException e) {
            RpcExceptionInterceptResult handled = null;
            for (RpcInterceptor interceptor : interceptors) {
                RpcExceptionInterceptResult result = interceptor.onExceptionOccurred(rpcRequest, e, invoker, method);
                if (result != null && result.isHandled) {
                    handled = result;
                    break;
                }
            }
            if (handled == null) {
                throw e;
            }
            response = handled.response;
        }
        for (RpcInterceptor interceptor : interceptors) {
            Object after = interceptor.onAfterReceive(rpcRequest, response, invoker, method);
            if (after instanceof RpcExceptionInterceptResult && ((RpcExceptionInterceptResult) after).isHandled) {
                after = ((RpcExceptionInterceptResult) after).response;
            }
            if (method.getReturnType().isInstance(after)) {
                response = after;
            }
        }
        return response;
    }

    private Object send(Method method, RpcRequest rpcRequest) {
        RpcAppInfo appInfo = rpcRequest.getRpcAppInfo() != null ? rpcRequest.getRpcAppInfo() : rpcAppInfo;
        if (appInfo == null || appInfo.rpcGateWayUrl == null || appInfo.rpcGateWayUrl.isEmpty()) {
            throw new RpcException(1002, "gateway url is empty");
        }
        String url = appInfo.rpcGateWayUrl;
        String body = rpcRequest.request instanceof String ? (String) rpcRequest.request : JSON.toJSONString(rpcRequest.request);
        String response;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Operation-Type", rpcRequest.operationType);
            if (appInfo.appId != null) {
                connection.setRequestProperty("AppId", appInfo.appId);
            }
            for (Map.Entry<String, String> header : appInfo.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            String content = rpcRequest.operationType + "&" + body;
            String sign = signRequest == null ? null : signRequest.sign(appInfo, content);
            if (sign != null) {
                connection.setRequestProperty("Sign", sign);
            }
            String signV2 = signV2Request == null ? null : signV2Request.sign(appInfo, content);
            if (signV2 != null) {
                connection.setRequestProperty("Sign-V2", signV2);
            }
            String cookie = CookieManager.getInstance().getCookie(url);
            if (cookie != null && !cookie.isEmpty()) {
                connection.setRequestProperty("Cookie", cookie);
            }
            if (connection instanceof HttpsURLConnection && sslPinningPlugin != null) {
                connection.connect();
                sslPinningPlugin.verifyConnection((HttpsURLConnection) connection);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int httpCode = connection.getResponseCode();
            List<String> setCookies = connection.getHeaderFields().get("Set-Cookie");
            if (setCookies != null) {
                for (String setCookie : setCookies) {
                    CookieManager.getInstance().setCookie(url, setCookie);
                }
            }
            if (httpCode != HttpURLConnection.HTTP_OK) {
                throw new RpcException(httpCode, "http status " + httpCode);
            }
            String status = connection.getHeaderField("Result-Status");
            if (status != null && !"1000".equals(status)) {
                throw new RpcException(Integer.parseInt(status), connection.getHeaderField("Memo"));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                for (int read; (read = in.read(chunk)) != -1; ) {
                    buffer.write(chunk, 0, read);
                }
                response = buffer.toString("UTF-8");
            }
        } catch (RpcException e) {
            throw e;
        } catch (Exception e) {
            throw new RpcException(2, "network error: " + e.getMessage());
        }
        return method.getReturnType() == String.class ? response : JSON.parseObject(response, method.getGenericReturnType());
    }
}
