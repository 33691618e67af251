/*
 * Adapts the marketing SDK to the Alipay+ wallet. The constructor sets up everything the adapter
 * depends on: it builds the log and RPC providers, registers the marketing JS bridge with Griver,
 * fills a missing authCode in the shared common config, and then initialises the foundation layer.
 * Routing is handed straight to RouterFacade. getAuthCode picks one of two OAuth back ends from
 * the config's type string. The mini-program path builds a mini-program APIContext and keeps it in
 * a static holder, so every later call reuses it. The payment-lite path goes through
 * AlipayPlusClient only if that client's parameter class is on the classpath.
 */
package com.iap.ac.android.marketing.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.griver.core.Griver;
import com.alibaba.griver.core.bridge.GriverBridgeManifest;
import com.alipay.iap.android.wallet.acl.WalletServiceManager;
import com.alipay.iap.android.wallet.acl.base.APIContext;
import com.alipay.iap.android.wallet.acl.base.Callback;
import com.alipay.iap.android.wallet.acl.base.MiniProgramMetaData;
import com.alipay.iap.android.wallet.acl.oauth.OAuthCodeFlowType;
import com.alipay.iap.android.wallet.acl.oauth.OAuthResult;
import com.alipay.iap.android.wallet.acl.oauth.OAuthService;
import com.iap.ac.android.biz.common.ACManager;
import com.iap.ac.android.biz.common.model.CommonConfig;
import com.iap.ac.android.biz.common.utils.Utils;
import com.iap.ac.android.common.instance.InstanceInfo;
import com.iap.ac.android.common.log.ACLog;
import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.foundation.FoundationInitInvoker;
import com.iap.ac.android.marketing.foundation.config.LoadAssetsConfigManager;
import com.iap.ac.android.marketing.foundation.config.LocalConfigModel;
import com.iap.ac.android.marketing.foundation.router.RouterCallback;
import com.iap.ac.android.marketing.foundation.router.RouterFacade;
import com.iap.android.mppclient.basic.AlipayPlusClient;
import com.iap.android.mppclient.basic.model.CommonOAuthServiceParams;
import com.iap.android.mppclient.basic.model.CommonOAuthServiceResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import unnamed.AlipayPlusLogProvider;
import unnamed.AuthContextHolder;

public class AlipayPlusAdapterProvider implements MarketingExtServiceProtocol {

    /**
     * Both providers are created once in the constructor, and the getters hand back these same
     * instances for the provider's whole life.
     */
    private final AlipayPlusLogProvider mLogProvider;
    private final AlipayPlusRpcProvider mRpcProvider;

    /**
     * Order matters here: the authCode default must be written into commonConfig before the debug
     * log and the foundation init, so that both of them see a non-empty value.
     */
    public AlipayPlusAdapterProvider(){

        mLogProvider = new AlipayPlusLogProvider();
        mRpcProvider = new AlipayPlusRpcProvider();

        // The bridge is registered once per provider instance; building a second provider
        // registers MarketingBridgeProvider again.
        Griver.registerBridge(new GriverBridgeManifest(MarketingBridgeProvider.class,
                        MarketingExtServiceProvider.ACTION_LIST), null);

        CommonConfig commonConfig = ACManager.getInstance().getCommonConfig();
        // TextUtils.isEmpty is true for both null and "", so either one gets the default.
        if (TextUtils.isEmpty(commonConfig.authCode)) {
            // 未配置时使用默认值
            commonConfig.authCode = "0a6a";
        }

        // Serialises the whole common config with fastjson, including the authCode just filled in.
        ACLog.d("IAPPromo", "PromoManager#init, common config: " + JSON.toJSONString(commonConfig));
        // The Context comes from the PromoManager singleton, not from a parameter, so PromoManager
        // must already hold one when this provider is built.
        FoundationInitInvoker.getInstance().init(PromoManager.getInstance().getContext(), commonConfig);
    }

    @Override
    public String getInstanceId(Context context) {
        return InstanceInfo.getInstanceId(context);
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
    public void getUserAuthorizationStatus(UserAuthorizationStatusCallback callback){

        ACLog.d("IAPPromo", "#getUserAuthorizationStatus");
    }

    @Override
    public void invokeJsApi(String methodName, MarketingJsBridgeCallback callback) {

        ACLog.d("IAPPromo", "#invokeJsApi, this is AlipayPlusAdapter");
    }

    @Override
    public void openWithBizSceneCode(Context context, String bizSceneCode, Map<String, String> params, RouterCallback callback) {

        // Passes all four arguments through unchanged, so the scene lookup and any callback
        // invocation are decided entirely by RouterFacade.
        RouterFacade.getInstance().open(context, bizSceneCode, params, callback);

    }

    /**
     * Dispatches on authConfig.type: "mini-program" uses the wallet OAuthService, "payment-lite"
     * uses AlipayPlusClient, and anything else returns null at once. The mini-program path reports
     * the code from OAuthResult; payment-lite reports the code on success, "" on failure and null
     * when its client class is absent. For example, type "payment-lite" with clientId "c1" and
     * scope "s" sends scopes ["s"] and forwards the authCode that onSuccess receives.
     */
    @Override
    public void getAuthCode(LocalConfigModel.AuthModel authConfig, final AuthCodeCallback callback){

        // These defaults of "" mean a null authConfig matches neither type string and lands in the
        // final else branch.
        String authType = "";
        String authClientId = "";
        String authScope = "";
        if (authConfig != null) {
            authType = authConfig.type;
            authClientId = authConfig.clientId;
            authScope = authConfig.scope;
        }

        if (TextUtils.equals(authType, "mini-program")){
            try {
                // The request carries exactly one scope; a null authScope would be stored as a
                // null element, because HashSet accepts null.
                Set<String> scope = new HashSet<>();
                scope.add(authScope);
                OAuthService oAuthService = WalletServiceManager.getInstance().getService(OAuthService.class);

                // Reads the auth model from the local assets config rather than the authConfig
                // argument, so the metadata's clientId can differ from the authClientId used for
                // the request.
                LocalConfigModel.AuthModel authModel = LoadAssetsConfigManager.getInstance().getAuthConfig();
                // The context lives in a static field, so it outlives this provider instance;
                // later calls keep the metadata from the first build even if the local config
                // changes.
                if(AuthContextHolder.apiContext == null){
                    // 用本地配置的mpContext构造小程序上下文，只构造一次
                    LocalConfigModel.AuthModel.MpContextModel extQrContextModel = authModel.mpContext;

                    String merchantId = extQrContextModel.merchantId;
                    String miniProgramId = extQrContextModel.appId;

                    // The constructor takes the appId first and the merchantId second.
                    MiniProgramMetaData miniProgramMetaData = new MiniProgramMetaData(miniProgramId, merchantId);

                    miniProgramMetaData.setAcquirerId("");
                    miniProgramMetaData.setAppType(2);
                    miniProgramMetaData.setClientParams(new JSONObject());
                    miniProgramMetaData.setDeployVersion(extQrContextModel.deployVersion);
                    miniProgramMetaData.setDesc(extQrContextModel.desc);
                    miniProgramMetaData.setDeveloperVersion(extQrContextModel.developerVersion);
                    miniProgramMetaData.setLanguages(new JSONObject());
                    miniProgramMetaData.setLogo(extQrContextModel.logo);
                    miniProgramMetaData.setName(extQrContextModel.name);
                    miniProgramMetaData.setPublishStatus("PUBLISHED");
                    miniProgramMetaData.setClientId(authModel.clientId);

                    Map<String, String> extMap = new HashMap<>();
                    extMap.put("acquirerId", "");
                    extMap.put("appScene", "2");
                    extMap.put("appType", "2");
                    extMap.put("appxVersion", "2");
                    extMap.put("clientParams", "");
                    extMap.put("defaultDescription", extQrContextModel.desc);
                    extMap.put("defaultIconUrl", extQrContextModel.logo);
                    extMap.put("defaultName", extQrContextModel.name);
                    extMap.put("extData", "");
                    extMap.put("isEmbedded", "NO");
                    extMap.put("languages", "");
                    extMap.put("publishingStatus", "PUBLISHED");
                    extMap.put("usePresetPopmenu", "YES");
                    AuthContextHolder.apiContext = new APIContext("MiniProgram", miniProgramMetaData, extMap);
                }
                // Requests a LOCAL_MINI_PROGRAM code for authClientId, passes null as the fourth
                // argument, and uses the cached context.
                oAuthService.getAuthCode(authClientId, scope, OAuthCodeFlowType.LOCAL_MINI_PROGRAM, null, AuthContextHolder.apiContext, new Callback<OAuthResult>() {
                    @Override
                    public void result(OAuthResult result) {
                        // The value forwarded to the callback is the OAuth auth code, despite the
                        // local variable's name.
                        String userId = result.getAuthCode();
                        if (callback != null) {
                            callback.result(userId);
                        }
                    }
                });

            } catch (WalletServiceManager.ServiceNotFoundException e) {
                // A missing OAuthService is rethrown unchecked, so it surfaces to the caller of
                // getAuthCode and never reaches the callback.
                throw new RuntimeException(e);
            }
        } else if (TextUtils.equals(authType, "payment-lite")){
            String className = "com.iap.android.mppclient.basic.model.CommonOAuthServiceParams";
            // The payment-lite library is looked up by class name first, so that its absence
            // yields a null result instead of a failure when CommonOAuthServiceParams is used.
            if (!Utils.checkClassExist(className)) {
                ACLog.e("IAPPromo", className + " is not exist");
                callback.result(null);
                return;
            }

            CommonOAuthServiceParams commonOAuthServiceParams = new CommonOAuthServiceParams();
            commonOAuthServiceParams.authClientId = authClientId;

            // As in the mini-program path, the request carries only the single configured scope.
            List<String> scopes = new ArrayList<>();
            scopes.add(authScope);
            commonOAuthServiceParams.scopes = scopes;

            AlipayPlusClient.getInstance().commonOAuthService.getAuthCode(commonOAuthServiceParams, new com.iap.android.mppclient.basic.callback.Callback<CommonOAuthServiceResult>() {
                @Override
                public void onFailure(String code, String msg) {
                    if (callback != null) {
                        //  通过callback返回之前一定要判断下有没有
                        callback.result("");
                    }
                }

                @Override
                public void onSuccess(CommonOAuthServiceResult commonOAuthServiceResult) {
                    String authcode = commonOAuthServiceResult.authCode;
                    if (callback != null) {
                        //  通过callback返回之前一定要判断下有没有
                        callback.result(authcode);
                    }
                }
            });
        } else {
            // Covers every other type string, including the "" left in place by a null authConfig.
            callback.result(null);
        }
    }

}
