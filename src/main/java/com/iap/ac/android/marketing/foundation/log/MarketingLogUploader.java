/*
 * Acts as the loglite upload proxy. A batch that contains error lines sends only those lines to a
 * fixed log gateway. Any other batch has each line encrypted with the config's dk and posted to
 * the configured privacy server, and the callback gets the outcome.
 */
package com.iap.ac.android.marketing.foundation.log;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.iap.ac.android.loglite.api.uploadProxy.IUploadCallback;
import com.iap.ac.android.loglite.api.uploadProxy.IUploadProxy;
import com.iap.ac.android.marketing.foundation.config.LocalConfigModel;
import com.iap.ac.android.marketing.ui.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MarketingLogUploader implements IUploadProxy {
    private final String productVersion;
    private final LocalConfigModel.LogModel logConfig;

    public MarketingLogUploader(String productVersion, LocalConfigModel.LogModel logConfig) {
        this.productVersion = productVersion;
        this.logConfig = logConfig;
    }

    @Override
    public void upload(String[] logs, String tag, IUploadCallback iUploadCallback) {
        List<String> allError = new ArrayList<>();
        for (String log : logs) {
            // Any line containing LOG_ERROR switches the whole batch to the error path.
            if (log.contains("LOG_ERROR")) {
                allError.add(log);
            }
        }
        // 含错误日志时只将错误日志上报到内部日志网关
        if (!allError.isEmpty()) {
            LogUploadUtil.uploadLogToMdap("https://logs.example/loggw/logUpload.do", allError, productVersion);
            // The callback gets true right after uploadLogToMdap returns, and the batch's other
            // lines are not sent by this method.
            iUploadCallback.onResult(true);
            return;
        }
        try {
            JSONObject jsonData = new JSONObject();
            JSONArray dataList = new JSONArray();
            // A missing instId is sent as an empty string.
            String instId = TextUtils.isEmpty(logConfig.instId) ? "" : logConfig.instId;
            jsonData.put("instId", instId);
            jsonData.put("dataList", dataList);
            for (String log : logs) {
                dataList.add(EncryptUtil.encrypt(log, logConfig.dk));
            }
            iUploadCallback.onResult(LogUploadUtil.uploadLogToPrivacyServer(logConfig.url, logConfig.clientId, jsonData));
        } catch (Throwable e) {
            LogUtils.e("IAPConnect", "customizeLogUploader exception:" + e.getMessage());
            // A failure is reported as a LOG_ERROR error and flushed through the log provider at
            // once, then the batch is reported as failed.
            LogliteUtils.reportError("LOG_ERROR", "upload error:" + e.getMessage());
            LogliteUtils.flush();
            iUploadCallback.onResult(false);
        }
    }
}
