/*
 * Sets up the RPC stack for a biz code in one guarded pass. initComponent builds an RpcAppInfo and
 * fills it from CommonConfig; if a bundled RPC asset config exists, that config overrides it. It
 * then starts SecurityGuardManager, pins SSL for the gateway host, and registers the proxy and
 * gateway controller. Next it attaches header, environment and OAuth interceptors, plus a sign
 * plugin chosen by the asset sign type, to the "marketing_biz" host whatever bizCode is. The
 * static mInitialized flag is cleared first and set only after every step succeeds, and the
 * outcome is reported with the final RpcAppInfo as JSON.
 */
package com.iap.ac.android.marketing.foundation.network;

import com.alibaba.fastjson.JSONObject;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.griver.init.rpc.GriverSignatureUtils;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.iap.ac.android.biz.common.internal.foundation.facade.BaseFacade;
import com.iap.ac.android.biz.common.internal.rpc.SignRpcRequestPluginImpl;
import com.iap.ac.android.biz.common.internal.rpc.SignV2RpcRequestPluginImpl;
import com.iap.ac.android.biz.common.model.CommonConfig;
import com.iap.ac.android.biz.common.model.InitConfig;
import com.iap.ac.android.biz.common.rpc.ssl.IAPSslPinner;
import com.iap.ac.android.biz.common.utils.SignatureUtils;
import com.iap.ac.android.biz.common.utils.Utils;
import com.iap.ac.android.common.log.ACLog;
import com.iap.ac.android.common.rpc.RPCProxyHost;
import com.iap.ac.android.common.rpc.RpcAppInfo;
import com.iap.ac.android.common.rpc.interfaces.SslPinningPlugin;
import com.iap.ac.android.marketing.PromoInitConfig;
import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.foundation.config.LoadAssetsConfigManager;
import com.iap.ac.android.marketing.foundation.config.LocalConfigModel;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;
import com.iap.ac.android.marketing.foundation.utils.MarketingUtils;
import com.iap.ac.android.marketing.ui.utils.LogUtils;
import com.iap.ac.android.rpc.RpcProxyImpl;
import com.iap.ac.android.rpc.multigateway.RpcGatewayController;

import java.util.AbstractMap;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;


public class NetworkFacade extends BaseFacade {
    /**
     * Static, so it is shared by all instances; it is written only in initComponent and read by
     * isInitialized.
     */
    private static boolean mInitialized;

    /**
     * Precedence is PromoManager's InitConfig envType, then its PromoInitConfig envType, then
     * config.envType. "dev" is used only when config is null and neither promo config has a
     * non-empty value. Example: config.envType "prod", an empty InitConfig envType and a
     * PromoInitConfig envType of "sit" give "sit".
     */
    private String getEnvType(CommonConfig config) {
        String envType = config != null ? config.envType : "dev";

        InitConfig promoInitConfig = PromoManager.getInstance().getInitConfig();
        if (promoInitConfig != null && !TextUtils.isEmpty(promoInitConfig.envType)) {
            envType = promoInitConfig.envType;
        } else {
            PromoInitConfig initConfig = PromoManager.getInstance().getPromoInitConfig();
            if (initConfig != null && !TextUtils.isEmpty(initConfig.envType)) {
                envType = initConfig.envType;
            }
        }

        return envType;
    }

    /**
     * Used on both the success and failure paths, so after a failure it shows only the fields set
     * before the exception.
     */
    private String getRpcInfoJson(RpcAppInfo rpcAppInfo) {
        JSONObject rpcInfo = new JSONObject();
        rpcInfo.put("appId", rpcAppInfo.appId);
        rpcInfo.put("authCode", rpcAppInfo.authCode);
        rpcInfo.put("appKey", rpcAppInfo.appKey);
        rpcInfo.put("rpcGateWayUrl", rpcAppInfo.rpcGateWayUrl);

        return rpcInfo.toString();
    }

    /**
     * Interceptors are added in this order: header, mobile environment, then exactly one OAuth
     * interceptor. A missing auth model leaves type empty, which selects
     * ACRewardsOAuthInterceptor.
     */
    private void initOauthCapability() {
        RPCProxyHost.getInstance("marketing_biz").addRpcInterceptor(new HeardsRpcInterceptor());
        RPCProxyHost.getInstance("marketing_biz").addRpcInterceptor(new MobileEnvInfoRpcInterceptor());
        String type = "";
        LocalConfigModel.AuthModel authModel = LoadAssetsConfigManager.getInstance().getAuthConfig();
        if (authModel != null) {
            type = authModel.type;
        }

        if (TextUtils.equals(type, "payment-lite") || TextUtils.equals(type, "mini-program")) {
            RPCProxyHost.getInstance("marketing_biz").addRpcInterceptor(new RewardsOAuthInterceptor4NonPayment("marketing_biz"));
        } else {
            RPCProxyHost.getInstance("marketing_biz").addRpcInterceptor(new ACRewardsOAuthInterceptor("marketing_biz"));
        }
    }

    private void initRpcProxy(Context context, String bizCode, CommonConfig config, RpcAppInfo rpcAppInfo) throws Exception {
        // Throws before any state is touched when either RPC library class is absent, which sends
        // initComponent to its failure report.
        if (!Utils.checkClassExist("com.iap.ac.android.rpc.RpcProxyImpl") ||
                !Utils.checkClassExist("com.iap.ac.android.rpc.multigateway.RpcGatewayController")) {
            throw new Exception("without dependent libraries");
        }

        ACLog.e("IAPPromo", "CommonConfig: " + JSON.toJSONString(config));
        RpcProxyImpl rpcProxyImpl = RpcProxyImpl.getInstance(bizCode);
        // CommonConfig values are written first so setRpcInfoToRewards can overwrite them; with no
        // RPC asset config they stay. appKey is appId plus "_ANDROID", so "abc" gives
        // "abc_ANDROID".
        rpcAppInfo.appId = config.appId;
        rpcAppInfo.appKey = config.appId + "_" + "ANDROID";
        rpcAppInfo.authCode = SignatureUtils.getAuthCodeForSecurityGuard(context, "0a6a", config.envType, config.gpSignature);
        rpcAppInfo.rpcGateWayUrl = config.gatewayUrl;
        setRpcInfoToRewards(rpcAppInfo, config);

        // SecurityGuard
        try {
            ACLog.i("IAPPromo", "authCode for SG is: " + rpcAppInfo.authCode);
            // Uses the authCode left by setRpcInfoToRewards, which may be its fixed code. Any
            // Throwable is logged and swallowed, so initialization continues without
            // SecurityGuardManager.
            SecurityGuardManager.getInstance(context, rpcAppInfo.authCode);
        } catch (Throwable e) {
            LogUtils.w("IAPPromo", "init security guard exception, errorMessage is: " + e, e);
        }

        // The pinning plugin captures the gateway URL as resolved at this point, after any asset
        // override.
        setSslPinningPlugin(rpcProxyImpl, rpcAppInfo.rpcGateWayUrl);

        rpcProxyImpl.initialize(context, rpcAppInfo);

        // The proxy is registered under bizCode before the gateway controller is initialized for
        // the same bizCode.
        RPCProxyHost.setRpcProxy(rpcProxyImpl, bizCode);
        RpcGatewayController.initGatewayController(context, bizCode);
    }

    private void initSignCapability(Context context, CommonConfig config, RpcAppInfo rpcAppInfo) {
        LocalConfigModel.SignModel signModel = LoadAssetsConfigManager.getInstance().getSignConfig();
        ACLog.e("IAPPromo", "SignModel:" + JSON.toJSONString(signModel));

        // A null model, "payment-lite" or "payment" installs the standard sign and V2 sign pair.
        // "marketing" installs only a marketing V2 plugin. Any other type installs nothing.
        if (signModel == null || TextUtils.equals(signModel.type, "payment-lite") || TextUtils.equals(signModel.type, "payment")) {
            RPCProxyHost.getInstance("marketing_biz").setSignRequest(new SignRpcRequestPluginImpl());
            RPCProxyHost.getInstance("marketing_biz").setSignV2Request(new SignV2RpcRequestPluginImpl());
        } else if (TextUtils.equals(signModel.type, "marketing")) {
            setMarketingSignV2Plugin();
        } else if (TextUtils.equals(signModel.type, "mini-program")) {
            RPCProxyHost.getInstance("marketing_biz").setSignRequest(new SignRpcRequestPluginImpl());
            RPCProxyHost.getInstance("marketing_biz").setSignV2Request(new SignV2RpcRequestPluginImpl());
            // Runs after initRpcProxy, so SecurityGuardManager was already started with the
            // earlier authCode; this value shows up in the serialized rpcInfo.
            rpcAppInfo.authCode = GriverSignatureUtils.getAuthCodeForSecurityGuard(context, "0a6a", config.envType, config.gpSignature);
        }
    }

    private void reportInitialization(boolean success, String rpcInfo, CommonConfig config, String errorMsg) {
        AbstractMap<String, String> params = new HashMap<>();
        params.put("success", String.valueOf(success));
        // The error entry exists only on failure; workspaceId becomes an empty string when there
        // is no RPC asset config.
        if (!success) {
            params.put("error", errorMsg);
        }
        params.put("rpcInfo", rpcInfo);
        params.put("envType", getEnvType(config));
        LocalConfigModel.RPCModel rpcModel = LoadAssetsConfigManager.getInstance().getRPCConfig();
        params.put("workspaceId", rpcModel != null ? rpcModel.workspaceId : "");
        LogliteUtils.reportEvent("rpc_Interceptor_init", params);
    }

    private void reportV2Sign(boolean success) {
        AbstractMap<String, String> params = new HashMap<>();
        params.put("success", String.valueOf(success));
        LogliteUtils.reportEvent("sign_Interceptor_init", params);
    }

    /**
     * reportV2Sign is only ever called with true, right after this plugin is set.
     */
    private void setMarketingSignV2Plugin() {
        RPCProxyHost.getInstance("marketing_biz").setSignV2Request(new MarketingSignV2RpcRequestPluginImpl());
        reportV2Sign(true);
    }

    private void setRpcInfoToRewards(RpcAppInfo rpcAppInfo, CommonConfig config) {
        LocalConfigModel.RPCModel rpcModel = LoadAssetsConfigManager.getInstance().getRPCConfig();
        ACLog.e("IAPPromo", "RPCModel:" + JSON.toJSONString(rpcModel));

        // Without an RPC asset config, the CommonConfig values set by initRpcProxy are kept
        // unchanged.
        if (rpcModel == null) {
            return;
        }

        rpcAppInfo.appId = rpcModel.appId;
        // A fixed code replaces the SecurityGuard authCode computed just before; the gateway URL
        // is picked by MarketingUtils for the env from getEnvType.
        rpcAppInfo.authCode = "06a7";
        String envType = getEnvType(config);
        rpcAppInfo.appKey = rpcModel.appId + "_" + "ANDROID";
        rpcAppInfo.rpcGateWayUrl = MarketingUtils.getCurrentGatewayUrl(envType, rpcModel);
    }

    private void setSslPinningPlugin(RpcProxyImpl rpcProxyImpl, final String rpcGateWayUrl) {
        rpcProxyImpl.setSslPinningPlugin(new SslPinningPlugin() {
            @Override
            public void verifyConnection(HttpsURLConnection urlConnection) throws SSLException {
                // Connections with no URL are not checked.
                if (urlConnection == null || urlConnection.getURL() == null) {
                    return;
                }

                // rpc网关域名.
                String domain = urlConnection.getURL().getHost();
                // Pinning applies only when the connection host equals the host parsed from the
                // captured gateway URL; connections to other hosts return without a check.
                if (TextUtils.equals(Uri.parse(rpcGateWayUrl).getHost(), domain)) {
                    IAPSslPinner.INSTANCE.verifyConnection(urlConnection);
                }
            }
        });
    }

    @Override
    public void initComponent(Context context, String bizCode, CommonConfig config) {
        // The superclass runs first, outside the lock. Inside, the order matters: the proxy must
        // exist before interceptors and sign plugins are attached, and sign setup may rewrite
        // authCode before it is serialized.
        super.initComponent(context, bizCode, config);

        synchronized (this) {
            ACLog.i("IAPPromo", "NetworkFacade init");
            // Cleared on every call, so a failed re-initialization reports false even after an
            // earlier success.
            mInitialized = false;
            RpcAppInfo rpcAppInfo = new RpcAppInfo();
            try {
                // RpcProxy.
                initRpcProxy(context, bizCode, config, rpcAppInfo);

                // Oauth
                initOauthCapability();

                // Sign
                initSignCapability(context, config, rpcAppInfo);

                String rpcInfo = getRpcInfoJson(rpcAppInfo);
                ACLog.i("IAPPromo", "rpcInfo: " + rpcInfo);
                ACLog.i("IAPPromo", "NetworkFacade initialize finish");
                mInitialized = true;
                reportInitialization(true, rpcInfo, config, "");
            } catch (Exception e) {
                ACLog.e("IAPPromo", "NetworkFacade init error, " + e.getLocalizedMessage());
                reportInitialization(false, getRpcInfoJson(rpcAppInfo), config, e.getLocalizedMessage());
            }
        }
    }

    public boolean isInitialized() {
        return mInitialized;
    }
}
