/*
 * Supplies the marketing SDK's RPC entry points. Each facade getter asks RPCProxyHost for a proxy
 * of the requested interface under the "marketing_biz" key and casts the result. The gateway URL
 * is read from the RpcProxyImpl instance registered under that same key.
 */
package com.iap.ac.android.marketing.adapter;

import com.alipay.mobile.framework.service.ext.SimpleRpcService;
import com.iap.ac.android.common.rpc.RPCProxyHost;
import com.iap.ac.android.marketing.rpc.PromoFacade;
import com.iap.ac.android.marketing.rpc.TemplateFacade;
import com.iap.ac.android.rpc.RpcProxyImpl;

public class AlipayPlusRpcProvider implements RpcProviderProtocol {

    @Override
    public PromoFacade getPromoFacadeImpl(){

        return (PromoFacade)RPCProxyHost.getInterfaceProxy(PromoFacade.class, "marketing_biz");
    }

    @Override
    public SimpleRpcService getSimpleRpcServiceImpl(){

        return (SimpleRpcService)RPCProxyHost.getInterfaceProxy(SimpleRpcService.class, "marketing_biz");
    }

    @Override
    public TemplateFacade getTemplateFacadeImpl(){

        return (TemplateFacade)RPCProxyHost.getInterfaceProxy(TemplateFacade.class, "marketing_biz");
    }

    @Override
    public String getGatewayUrl(){

        // The cast assumes the host holds an RpcProxyImpl for "marketing_biz"; any other
        // implementation throws ClassCastException here.
        RpcProxyImpl proxy = (RpcProxyImpl)com.iap.ac.android.common.rpc.RPCProxyHost.getInstance("marketing_biz");
        return proxy.getRpcAppInfo().rpcGateWayUrl;
    }


}
