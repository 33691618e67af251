/*
 * Holds one process-wide set of RPC state: the application context, the app info attached to each
 * request, the ordered interceptor list, the sign provider and the default facade invoker.
 * getInterfaceProxy builds a dynamic proxy whose calls go to RpcInvocationHandler, which reads the
 * app info, interceptors and invoker back through getInstance on every call. Until init runs, the
 * context is null and the app info is the empty default made in the constructor.
 */
package com.alipay.plus.marketing.foundation.rpc;

import android.content.Context;

import com.alipay.plus.marketing.foundation.rpc.interceptor.MarketingFoundationRpcInterceptor;
import com.alipay.plus.marketing.foundation.sign.MarketingFoundationSignProvider;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MarketingRpcManager {
    private Context mContext;

    private MarketingRpcAppInfo mRpcAppInfo;

    /**
     * Copy-on-write, so interceptors can be added or removed while a call is iterating; a running
     * loop keeps the snapshot it started with, and interceptors run in the order they were added.
     */
    private final CopyOnWriteArrayList<MarketingFoundationRpcInterceptor> mRpcInterceptors;

    private final MarketingFoundationSignProvider mMarketingFoundationSignProvider;

    private final DefaultRpcFacadeInvoker mDefaultFacadeInvoker;

    private static final MarketingRpcManager INSTANCE = new MarketingRpcManager();

    private MarketingRpcManager() {
        mRpcInterceptors = new CopyOnWriteArrayList<>();
        mMarketingFoundationSignProvider = new MarketingFoundationSignProvider();

        mRpcAppInfo = new MarketingRpcAppInfo();
        mDefaultFacadeInvoker = new DefaultRpcFacadeInvoker(this);
    }

    public static MarketingRpcManager getInstance() {
        return INSTANCE;
    }

    public final void init(Context context, MarketingRpcAppInfo rpcAppInfo) {
        // Only the application context is kept, so a shorter-lived context passed in is not
        // retained.
        this.mContext = context.getApplicationContext();
        // Replaces the default app info; an RpcRequest built earlier still holds the old object.
        this.mRpcAppInfo = rpcAppInfo;
    }

    public final Context getApplicationContext() {
        return mContext;
    }

    /**
     * Returns the live list, not a copy, so changes made through it affect every later RPC.
     */
    public final List<MarketingFoundationRpcInterceptor> getRpcInterceptors() {
        return mRpcInterceptors;
    }

    public final void addRpcInterceptor(MarketingFoundationRpcInterceptor rpcInterceptor) {
        mRpcInterceptors.add(rpcInterceptor);
    }

    public final void removeRpcInterceptor(MarketingFoundationRpcInterceptor rpcInterceptor) {
        mRpcInterceptors.remove(rpcInterceptor);
    }

    public final void clearRpcInterceptors() {
        mRpcInterceptors.clear();
    }

    public final MarketingRpcAppInfo getRpcAppInfo() {
        return mRpcAppInfo;
    }

    public final DefaultRpcFacadeInvoker getRpcFacadeInvoker() {
        return mDefaultFacadeInvoker;
    }

    public final MarketingFoundationSignProvider getSignProvider() {
        return mMarketingFoundationSignProvider;
    }

    public static <T> T getInterfaceProxy(Class<T> cls) {
        // Each call makes a new proxy with its own handler, so the handler's synchronized block
        // only serializes calls made through that one proxy.
        Object iBaseJsonRPCProxy = Proxy.newProxyInstance(
            cls.getClassLoader(),
            new Class[]{cls},
            new RpcInvocationHandler()
        );

        if (cls.isInstance(iBaseJsonRPCProxy)) {
            return (T) iBaseJsonRPCProxy;
        }

        return null;
    }
}
