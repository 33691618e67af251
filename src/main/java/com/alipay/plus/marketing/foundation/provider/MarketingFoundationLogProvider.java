/*
 * Adapts the marketing SDK's logging interface to a loglite CommonAnalyticsAgent and adds shared
 * user and site fields to every report. Reports that arrive before init has created the agent are
 * queued in pendingUploadList. init configures AnalyticsConfig, builds the agent, and, when the
 * privacy check allows, registers one MarketingLogUploader for each biz type. It then replays the
 * queue and records its own outcome as an event. flush does nothing until init has built the
 * agent, and the queue and agent are plain fields with no synchronization.
 */
package com.alipay.plus.marketing.foundation.provider;

import android.content.Context;
import android.text.TextUtils;

import com.iap.ac.android.loglite.api.AnalyticsConfig;
import com.iap.ac.android.loglite.api.CommonAnalyticsAgent;
import com.iap.ac.android.marketing.PromoInitConfig;
import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.adapter.LogProviderProtocol;
import com.iap.ac.android.marketing.foundation.config.LoadAssetsConfigManager;
import com.iap.ac.android.marketing.foundation.config.LocalConfigModel;
import com.iap.ac.android.marketing.foundation.log.MarketingLogUploader;
import com.iap.ac.android.marketing.foundation.utils.MarketingUtils;
import com.iap.ac.android.marketing.ui.utils.LogUtils;
import com.iap.ac.android.marketing.user.RewardsUserInfo;
import com.iap.ac.android.marketing.user.RewardsUserInfoManager;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketingFoundationLogProvider implements LogProviderProtocol {
    private static final String TAG = "MarketingFoundationLogProvider";
    /**
     * Holds reports made while mCommonAnalyticsAgent is still null, in arrival order;
     * flushLogPendingList sends them and then empties the list.
     */
    private final List<LogEvent> pendingUploadList = new ArrayList<>();
    /**
     * Null until init gets past the config check; every report method tests it to choose between
     * sending now and queueing.
     */
    private CommonAnalyticsAgent mCommonAnalyticsAgent;

    // 哪些参数应放在这里统一添加
    private static void addCommonParams(Map<String, String> params) {
        // 如：以下这些参数，几乎每条日志都需要带上，所以哪怕使用该log的地方比较多，都建议在这里统一添加
        RewardsUserInfo userInfo = RewardsUserInfoManager.getInstance().getUserInfo();
        // With no user info the four user fields are left out; apMemberSigned is turned into text
        // with String.valueOf.
        if (userInfo != null) {
            params.put("apUserId", userInfo.apUserId);
            params.put("userId", userInfo.userId);
            params.put("userHash", userInfo.userHash);
            params.put("apMemberSigned", String.valueOf(userInfo.apMemberSigned));
        }

        String siteName = null;
        LocalConfigModel.LogModel logConfig = LoadAssetsConfigManager.getInstance().getLogConfig();
        if (logConfig != null) {
            siteName = logConfig.siteName;
        }
        // siteName falls back to "-" when the log config is missing or its siteName is null or
        // empty, so the key is always present.
        params.put("siteName", TextUtils.isEmpty(siteName) ? "-" : siteName);
    }

    /**
     * True only when the log config is not the MDAP type, its siteName is not in
     * SITE_NAME_BLACK_LIST and the loglite dependency classes exist; the checks short-circuit in
     * that order.
     */
    private boolean needCustomizeLogUploaderForPrivacyCalc(LocalConfigModel.LogModel logModel) {
        // 不走MDAP的配置和填充规则、siteName不在黑名单内、且存在loglite依赖类时才自定义上传
        return !MarketingUtils.isMdapType(logModel)
                && !SITE_NAME_BLACK_LIST.contains(logModel.siteName)
                && MarketingUtils.isExistLogliteDependentClass();
    }

    /**
     * Null events are dropped; there is no deduplication, so repeated reports are each queued.
     */
    public void addLogToPendingList(LogEvent event) {
        if (event == null) {
            return;
        }
        pendingUploadList.add(event);
    }

    @Override
    public void flush() {
        LogUtils.d(TAG, "flushLogs");
        // Before init this only logs; queued reports are not sent here but by flushLogPendingList
        // during init.
        if (mCommonAnalyticsAgent == null) {
            LogUtils.d(TAG, "please init first");
            return;
        }

        mCommonAnalyticsAgent.flushLogs();
    }

    public void flushLogPendingList() {
        if (pendingUploadList.isEmpty()) {
            return;
        }

        // Each queued event is sent with eventName first and bizType second, the same argument
        // order the report methods use when the agent exists.
        for (LogEvent pendingLog : pendingUploadList) {
            mCommonAnalyticsAgent.sendBehaviorLog(pendingLog.eventName, pendingLog.bizType, pendingLog.params);
        }
        // Clearing after the loop keeps the same events from being replayed if init runs again.
        pendingUploadList.clear();
    }

    public void init(Context context) {
        LocalConfigModel.LogModel logModel = LoadAssetsConfigManager.getInstance().getLogConfig();
        LocalConfigModel.RPCModel rpcModel = LoadAssetsConfigManager.getInstance().getRPCConfig();
        // Without log config nothing is set up; the failure event goes through reportEvent and,
        // since the agent is still null, is queued rather than sent.
        if (logModel == null) {
            LogUtils.e("IAPPromo", "#" + TAG + " init logModel is null, can not init");
            reportFailedResult("logModel is null, can not init");
            return;
        }

        String appId;
        // The log config's appId wins; the RPC config's appId is used when the former is null or
        // empty.
        if (!TextUtils.isEmpty(logModel.appId)) {
            appId = logModel.appId;
        } else {
            appId = rpcModel.appId;
        }

        // Stays "dev" when PromoManager has no PromoInitConfig.
        String envType = "dev";
        // 根据环境信息填充参数
        PromoInitConfig initConfig = PromoManager.getInstance().getPromoInitConfig();
        if (initConfig != null) {
            envType = initConfig.envType;
        }
        // For example appId "demo" with envType "prod" gives productId "demo_ANDROID-PROD".
        String productId = appId + "_ANDROID-" + envType.toUpperCase();
        AnalyticsConfig.init(context, productId, logModel.url);
        // From here on, reports go straight to the agent instead of the pending list.
        mCommonAnalyticsAgent = new CommonAnalyticsAgent("marketing_biz");
        if (needCustomizeLogUploaderForPrivacyCalc(logModel)) {
            String productVersion = MarketingUtils.getProductVersion(context);
            MarketingLogUploader logUploader = new MarketingLogUploader(productVersion, logModel);
            // One uploader instance is shared by every biz type in LOG_BIZ_TYPE_LIST.
            for (String bizType : LOG_BIZ_TYPE_LIST) {
                AnalyticsConfig.registerBizTypeToUploadProxy(bizType, logUploader);
            }
        }
        // Replayed only after the agent exists and the uploaders are registered, so queued reports
        // take the same upload path as new ones.
        flushLogPendingList();
        // This success event is sent at once because the agent now exists.
        reportSuccessResult(envType, logModel.url, appId, rpcModel.workspaceId, "06a7");
        LogUtils.d("IAPPromo", "#" + TAG + " init finished productId = " + productId);
    }

    @Override
    public void reportClick(String spmId, Map<String, String> params) {
        // A null map is replaced; a supplied map is filled in place, and a queued event keeps that
        // same map instance, so later changes by the caller show up when it is sent.
        if (params == null) {
            params = new HashMap<>();
        }
        // Clicks and exposures share the ac_marketing_sdk_event name and the APlus-ExtMarketing
        // biz type; only the eventName param ("clicked" or "exposure") tells them apart.
        params.put("eventName", "clicked");
        params.put("spmId", spmId);

        addCommonParams(params);

        if (mCommonAnalyticsAgent == null) {
            // 尚未初始化，先缓存，初始化后补发
            addLogToPendingList(new LogEvent("APlus-ExtMarketing", "ac_marketing_sdk_event", params));
            return;
        }
        mCommonAnalyticsAgent.sendBehaviorLog("ac_marketing_sdk_event", "APlus-ExtMarketing", params);
    }

    @Override
    public void reportError(String eventName, String resultMessage, String bizType, Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        // Errors are logged under ac_marketing_sdk_error with the caller's bizType; the caller's
        // eventName travels only as a param.
        params.put("resultMessage", resultMessage);
        params.put("eventName", eventName);

        addCommonParams(params);

        if (mCommonAnalyticsAgent == null) {
            // 尚未初始化，先缓存，初始化后补发
            addLogToPendingList(new LogEvent(bizType, "ac_marketing_sdk_error", params));
            return;
        }
        mCommonAnalyticsAgent.sendBehaviorLog("ac_marketing_sdk_error", bizType, params);
    }

    @Override
    public void reportEvent(String eventName, String bizType, Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("eventName", eventName);

        addCommonParams(params);

        if (mCommonAnalyticsAgent == null) {
            // 尚未初始化，先缓存，初始化后补发
            addLogToPendingList(new LogEvent(bizType, "ac_marketing_sdk_event", params));
            return;
        }
        mCommonAnalyticsAgent.sendBehaviorLog("ac_marketing_sdk_event", bizType, params);
    }

    @Override
    public void reportExpo(String spmId, Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("eventName", "exposure");
        params.put("spmId", spmId);

        addCommonParams(params);

        if (mCommonAnalyticsAgent == null) {
            // 尚未初始化，先缓存，初始化后补发
            addLogToPendingList(new LogEvent("APlus-ExtMarketing", "ac_marketing_sdk_event", params));
            return;
        }
        mCommonAnalyticsAgent.sendBehaviorLog("ac_marketing_sdk_event", "APlus-ExtMarketing", params);
    }

    private void reportFailedResult(String error) {
        // The entries only carry key/value pairs into the map; the result is a
        // log_Interceptor_init event under APlus-ExtMarketing with success "false".
        AbstractMap.SimpleEntry<String, String> resultParams = new AbstractMap.SimpleEntry<>("success", "false");
        AbstractMap.SimpleEntry<String, String> errorParams = new AbstractMap.SimpleEntry<>("error", error);
        Map<String, String> params = new HashMap<>();
        params.put(resultParams.getKey(), resultParams.getValue());
        params.put(errorParams.getKey(), errorParams.getValue());
        reportEvent("log_Interceptor_init", "APlus-ExtMarketing", params);
    }

    /**
     * Sends the init summary with success "true"; workspaceId comes from the RPC config and
     * authCode is the fixed value that init passes in.
     */
    private void reportSuccessResult(String envType, String logGatewayUrl, String appId, String workspaceId, String authCode) {
        AbstractMap.SimpleEntry<String, String> resultParams = new AbstractMap.SimpleEntry<>("success", "true");
        AbstractMap.SimpleEntry<String, String> envTypeParams = new AbstractMap.SimpleEntry<>("envType", envType);
        AbstractMap.SimpleEntry<String, String> logGatewayUrlParams = new AbstractMap.SimpleEntry<>("logGatewayUrl", logGatewayUrl);
        AbstractMap.SimpleEntry<String, String> appIdParams = new AbstractMap.SimpleEntry<>("appId", appId);
        AbstractMap.SimpleEntry<String, String> workspaceIdParams = new AbstractMap.SimpleEntry<>("workspaceId", workspaceId);
        AbstractMap.SimpleEntry<String, String> authCodeParams = new AbstractMap.SimpleEntry<>("authCode", authCode);
        Map<String, String> params = new HashMap<>();
        params.put(resultParams.getKey(), resultParams.getValue());
        params.put(envTypeParams.getKey(), envTypeParams.getValue());
        params.put(logGatewayUrlParams.getKey(), logGatewayUrlParams.getValue());
        params.put(appIdParams.getKey(), appIdParams.getValue());
        params.put(workspaceIdParams.getKey(), workspaceIdParams.getValue());
        params.put(authCodeParams.getKey(), authCodeParams.getValue());
        reportEvent("log_Interceptor_init", "APlus-ExtMarketing", params);
    }

    /**
     * One queued report; its fields become the arguments to sendBehaviorLog when the queue is
     * replayed.
     */
    static class LogEvent {

        String bizType;
        String eventName;
        Map<String, String> params;

        public LogEvent(String bizType, String eventName, Map<String, String> params) {
            this.bizType = bizType;
            this.eventName = eventName;
            this.params = params;
        }
    }
}
