/*
 * Declares what an RPC capability provider must supply: a gateway URL and the promo, template and
 * simple RPC service implementations. It also holds shared constants, an auth group value and
 * event names for interceptor initialization.
 */
package com.iap.ac.android.marketing.adapter;

import com.alipay.mobile.framework.service.ext.SimpleRpcService;
import com.iap.ac.android.marketing.rpc.PromoFacade;
import com.iap.ac.android.marketing.rpc.TemplateFacade;

/**
 * rpc相关
 */
public interface RpcProviderProtocol {

    /** 鉴权分组 */
    String AUTH_CODE = "06a7";
    /** RPC 网关地址 */
    String getGatewayUrl();

    /**
     * rpc初始化event
     */
    String EVENT_NAME_RPC_INTERCEPTOR_INIT = "rpc_Interceptor_init";

    /**
     * 签名初始化event
     */
    String EVENT_NAME_SIGN_INTERCEPTOR_INIT = "sign_Interceptor_init";

    /**
     * 获取promoFacade
     * @return promoFacade
     */
    PromoFacade getPromoFacadeImpl();

    SimpleRpcService getSimpleRpcServiceImpl();

    TemplateFacade getTemplateFacadeImpl();
}
