// Stand-in for the IAP loglite analytics agent (not served): buffers behaviour logs and, on flush,
// hands each biz type's logs to its registered upload proxy or posts them to the log server URL
// given to AnalyticsConfig.init. Only the called members.
package com.iap.ac.android.loglite.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.iap.ac.android.loglite.api.uploadProxy.IUploadCallback;
import com.iap.ac.android.loglite.api.uploadProxy.IUploadProxy;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommonAnalyticsAgent {
    private final String bizKey;
    private final Map<String, List<String>> pending = new LinkedHashMap<>();

    public CommonAnalyticsAgent(String bizKey) {
        this.bizKey = bizKey;
    }

    public synchronized void sendBehaviorLog(String eventName, String bizType, Map<String, String> params) {
        JSONObject log = new JSONObject();
        log.put("productId", AnalyticsConfig.productId);
        log.put("bizKey", bizKey);
        log.put("eventName", eventName);
        log.put("bizType", bizType);
        log.put("params", params);
        List<String> logs = pending.get(bizType);
        if (logs == null) {
            logs = new ArrayList<>();
            pending.put(bizType, logs);
        }
        logs.add(log.toJSONString());
    }

    public void flushLogs() {
        Map<String, List<String>> batches;
        synchronized (this) {
            batches = new LinkedHashMap<>(pending);
            pending.clear();
        }
        for (Map.Entry<String, List<String>> batch : batches.entrySet()) {
            String[] logs = batch.getValue().toArray(new String[0]);
            IUploadProxy proxy = AnalyticsConfig.uploadProxies.get(batch.getKey());
            if (proxy != null) {
                proxy.upload(logs, batch.getKey(), new IUploadCallback() {
                    @Override
                    public void onResult(boolean success) {
                    }
                });
            } else if (AnalyticsConfig.logServerUrl != null) {
                post(AnalyticsConfig.logServerUrl, JSON.toJSONString(logs));
            }
        }
    }

    private static void post(String url, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (Exception ignored) {
        }
    }
}
