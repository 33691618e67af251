package com.alipay.plus.marketing.foundation.provider;

import android.content.Context;

import com.alipay.mobile.framework.service.ext.SimpleRpcService;
import com.alipay.plus.marketing.foundation.rpc.MarketingRpcAppInfo;
import com.alipay.plus.marketing.foundation.rpc.MarketingRpcManager;
import com.alipay.plus.marketing.foundation.rpc.interceptor.MarketingHeadsRpcInterceptor;
import com.alipay.plus.marketing.foundation.rpc.interceptor.MarketingMobileEnvInfoRpcInterceptor;
import com.alipay.plus.marketing.foundation.rpc.interceptor.MarketingRewardsOAuthInterceptor;
import com.iap.ac.android.marketing.PromoInitConfig;
import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.adapter.RpcProviderProtocol;
import com.iap.ac.android.marketing.foundation.config.LoadAssetsConfigManager;
import com.iap.ac.android.marketing.foundation.config.LocalConfigModel;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;
import com.iap.ac.android.marketing.foundation.utils.MarketingUtils;
import com.iap.ac.android.marketing.rpc.PromoFacade;
import com.iap.ac.android.marketing.rpc.TemplateFacade;

import java.util.HashMap;
import java.util.Map;

/**
 * RPC through the marketing foundation's own RPC manager: the gateway of the init config's
 * environment from the assets config, with the header, env-info and rewards login interceptors.
 */
public class MarketingFoundationRpcProvider implements RpcProviderProtocol {

    public void init(Context context) {
        LocalConfigModel.RPCModel rpcModel = LoadAssetsConfigManager.getInstance().getRPCConfig();
        PromoInitConfig initConfig = PromoManager.getInstance().getPromoInitConfig();
        String envType = initConfig == null ? "dev" : initConfig.envType;
        MarketingRpcAppInfo appInfo = new MarketingRpcAppInfo();
        appInfo.appId = rpcModel.appId;
        appInfo.workspaceId = rpcModel.workspaceId;
        appInfo.rpcGateWayUrl = rpcModel.gatewayUrl == null ? null : MarketingUtils.getCurrentGatewayUrl(envType, rpcModel);
        MarketingRpcManager.getInstance().init(context, appInfo);
        MarketingRpcManager.getInstance().clearRpcInterceptors();
        MarketingRpcManager.getInstance().addRpcInterceptor(new MarketingHeadsRpcInterceptor());
        MarketingRpcManager.getInstance().addRpcInterceptor(new MarketingMobileEnvInfoRpcInterceptor());
        MarketingRpcManager.getInstance().addRpcInterceptor(new MarketingRewardsOAuthInterceptor());
        Map<String, String> params = new HashMap<>();
        params.put("success", String.valueOf(appInfo.rpcGateWayUrl != null));
        params.put("envType", envType);
        LogliteUtils.reportEvent(EVENT_NAME_RPC_INTERCEPTOR_INIT, params);
    }

    @Override
    public String getGatewayUrl() {
        return MarketingRpcManager.getInstance().getRpcAppInfo().rpcGateWayUrl;
    }

    @Override
    public PromoFacade getPromoFacadeImpl() {
        return MarketingRpcManager.getInterfaceProxy(PromoFacade.class);
    }

    @Override
    public SimpleRpcService getSimpleRpcServiceImpl() {
        return MarketingRpcManager.getInterfaceProxy(SimpleRpcService.class);
    }

    @Override
    public TemplateFacade getTemplateFacadeImpl() {
        return MarketingRpcManager.getInterfaceProxy(TemplateFacade.class);
    }
}
