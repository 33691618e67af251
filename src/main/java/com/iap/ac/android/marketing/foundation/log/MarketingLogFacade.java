/*
 * Sets up logging for the marketing module. It picks a log configuration and starts a LogFacade
 * with it: the config passed in when the AlipayPlus component is present, otherwise one built from
 * the local asset log and RPC settings. When the local settings qualify, it also registers a
 * MarketingLogUploader for each biz type in LogProviderProtocol.LOG_BIZ_TYPE_LIST. The outcome is
 * recorded as a log_Interceptor_init event through LogliteUtils, which queues it if no log
 * provider exists yet. isInitialized reports true once either branch of initComponent has
 * finished.
 */
package com.iap.ac.android.marketing.foundation.log;

import android.content.Context;
import android.text.TextUtils;

import com.iap.ac.android.biz.common.internal.foundation.facade.BaseFacade;
import com.iap.ac.android.biz.common.internal.foundation.facade.LogFacade;
import com.iap.ac.android.biz.common.model.CommonConfig;
import com.iap.ac.android.biz.common.model.InitConfig;
import com.iap.ac.android.common.log.ACLog;
import com.iap.ac.android.loglite.api.AnalyticsConfig;
import com.iap.ac.android.marketing.PromoInitConfig;
import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.adapter.LogProviderProtocol;
import com.iap.ac.android.marketing.foundation.config.LoadAssetsConfigManager;
import com.iap.ac.android.marketing.foundation.config.LocalConfigModel;
import com.iap.ac.android.marketing.foundation.utils.MarketingUtils;

import java.util.HashMap;
import java.util.Map;

public class MarketingLogFacade extends BaseFacade {
    /**
     * Static, so every instance shares it. It is false while initComponent runs and true once
     * either branch finishes.
     */
    private static boolean mInitialized;
    private LocalConfigModel.LogModel logConfig;
    private String productVersion;

    @Override
    public void initComponent(Context context, String productId, CommonConfig adapter) {
        super.initComponent(context, productId, adapter);

        // The whole setup holds this instance's lock, so two calls on the same facade do not
        // interleave.
        synchronized (this) {
            mInitialized = false;
            ACLog.i("IAPPromo", "LogFacade init");

            productVersion = MarketingUtils.getProductVersion(context);

            // logConfig must be set before getCommonConfig runs, because that method reads it to
            // build a config and returns null when it is absent.
            logConfig = LoadAssetsConfigManager.getInstance().getLogConfig();

            CommonConfig logFacadeConfig = getCommonConfig(adapter);
            if (logFacadeConfig != null) {
                LogFacade logFacade = new LogFacade();

                logFacade.initComponent(context, productId, logFacadeConfig);

                // Decided from the local logConfig together with the siteName of the config that
                // was actually chosen.
                if (needCustomizeLogUploaderForPrivacyCalc(logConfig, logFacadeConfig)) {
                    customizeLogUploaderForPrivacyCalc();
                }

                String workspaceId = getWorkspaceId(logFacadeConfig);
                // The authCode is masked as *** in both the event and the log line, or left empty
                // when there is none.
                reportSuccessResult(logFacadeConfig.envType, logFacadeConfig.logGatewayUrl, logFacadeConfig.appId, workspaceId, logFacadeConfig.authCode);
                ACLog.i("IAPPromo", "LogFacade  initialize finish, envType = " + logFacadeConfig.envType
                        + ", logGatewayUrl = " + logFacadeConfig.logGatewayUrl
                        + " logFacadeConfig.appId = " + logFacadeConfig.appId
                        + " workspaceId = " + workspaceId
                        + " authCode = " + (TextUtils.isEmpty(logFacadeConfig.authCode) ? "" : "***"));
                mInitialized = true;
            } else {
                reportFailedResult("logConfig is null and adapter.type is not alipayPlus");
                ACLog.i("IAPPromo", "LogFacade initialize finish, logConfig is null and adapter.type is not alipayPlus");
                // Marked initialized here too, so isInitialized does not tell a failed setup from
                // a successful one.
                mInitialized = true;
            }
        }
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    //集成了AlipayPlus组件时直接使用传入的配置，否则根据本地日志配置构造
    private CommonConfig getCommonConfig(CommonConfig commonConfig) {
        // With the AlipayPlus component, the caller's config is used as it is, even when the local
        // log config is missing.
        if (MarketingUtils.hasAlipayPlusComponent()) {
            return commonConfig;
        }

        if (logConfig != null) {
            CommonConfig logFacadeConfig = new CommonConfig();

            LocalConfigModel.RPCModel rpcConfig = LoadAssetsConfigManager.getInstance().getRPCConfig();

            // appId comes from the local log config, then from the RPC config, and is an empty
            // string when neither supplies one.
            if (!TextUtils.isEmpty(logConfig.appId)) {
                logFacadeConfig.appId = logConfig.appId;
            } else {
                logFacadeConfig.appId = rpcConfig != null ? rpcConfig.appId : "";
            }
            logFacadeConfig.envType = getEnvType();
            logFacadeConfig.logGatewayUrl = logConfig.url;
            logFacadeConfig.siteName = logConfig.siteName;
            return logFacadeConfig;
        } else {
            return null;
        }
    }

    private String getEnvType() {
        // Order of preference: InitConfig.envType, then PromoInitConfig.envType. dev is used when
        // neither is present and non-empty.
        String envType = "dev";
        InitConfig initConfig = PromoManager.getInstance().getInitConfig();
        if (initConfig != null && !TextUtils.isEmpty(initConfig.envType)) {
            envType = initConfig.envType;
        } else {
            PromoInitConfig promoInitConfig = PromoManager.getInstance().getPromoInitConfig();
            if (promoInitConfig != null && !TextUtils.isEmpty(promoInitConfig.envType)) {
                envType = promoInitConfig.envType;
            }
        }
        return envType;
    }

    private String getWorkspaceId(CommonConfig logFacadeConfig) {
        // Uses the config's own workspace id when non-empty. Otherwise it uses the RPC config's
        // id, or an empty string when there is no RPC config.
        String workspaceId = logFacadeConfig.getWorkspaceId();
        if (!TextUtils.isEmpty(workspaceId)) {
            return workspaceId;
        } else {
            LocalConfigModel.RPCModel rpcConfig = LoadAssetsConfigManager.getInstance().getRPCConfig();
            return rpcConfig != null ? rpcConfig.workspaceId : "";
        }
    }

    private boolean checkConfigValid(LocalConfigModel.LogModel logConfig) {
        if (logConfig == null) {
            return false;
        }
        if (TextUtils.isEmpty(logConfig.url)) {
            return false;
        }
        return true;
    }

    private boolean needCustomizeLogUploaderForPrivacyCalc(LocalConfigModel.LogModel logConfig, CommonConfig logFacadeConfig) {
        // All four must hold: a log config with a URL, not the Mdap type, a siteName outside
        // SITE_NAME_BLACK_LIST, and the loglite classes present. checkConfigValid runs first, so
        // the later checks never receive a null logConfig.
        return checkConfigValid(logConfig) && !MarketingUtils.isMdapType(logConfig) && !LogProviderProtocol.SITE_NAME_BLACK_LIST.contains(logFacadeConfig.siteName) && MarketingUtils.isExistLogliteDependentClass();
    }

    private void reportSuccessResult(String envType, String logGatewayUrl, String appId, String workspaceId, String authCode) {
        Map<String, String> map = new HashMap<>();
        map.put("success", "true");
        map.put("envType", envType);
        map.put("logGatewayUrl", logGatewayUrl);
        map.put("appId", appId);
        map.put("workspaceId", workspaceId);
        map.put("authCode", TextUtils.isEmpty(authCode) ? "" : "***");
        // Sent through LogliteUtils with the default bizType, so it is queued when no log provider
        // exists yet.
        LogliteUtils.reportEvent("log_Interceptor_init", map);
    }

    private void reportFailedResult(String reason) {
        Map<String, String> map = new HashMap<>();
        map.put("success", "false");
        map.put("error", reason);
        LogliteUtils.reportEvent("log_Interceptor_init", map);
    }

    private void customizeLogUploaderForPrivacyCalc() {
        try {
            // One uploader, built from the current productVersion and logConfig, serves every biz
            // type in the list.
            MarketingLogUploader marketingLogUploader = new MarketingLogUploader(productVersion, logConfig);
            for (String bizType : LogProviderProtocol.LOG_BIZ_TYPE_LIST) {
                AnalyticsConfig.registerBizTypeToUploadProxy(bizType, marketingLogUploader);
            }
        } catch (Throwable e) {
            ACLog.e("IAPConnect", "customizeLogUploader exception:" + e);
        }
    }
}
