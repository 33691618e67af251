/*
 * Starts the log, user info and network facades by loading each class by name and calling its
 * initComponent method reflectively. init walks FOUNDATION_MAP in order, creating a new facade
 * instance per entry and passing the fixed app id marketing_biz with the caller's Context and
 * CommonConfig. All components share one try block, so the first failure skips the rest and is
 * logged and reported as SDK_INIT_ERROR. The elapsed time is logged either way.
 */
package com.iap.ac.android.marketing.foundation;

import android.content.Context;

import com.iap.ac.android.biz.common.model.CommonConfig;
import com.iap.ac.android.common.log.ACLog;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public class FoundationInitInvoker {
    private static FoundationInitInvoker mInstance = new FoundationInitInvoker();

    private static final String COMPONENT_LOG = "log";
    private static final String COMPONENT_USER_INFO = "userInfo";
    private static final String COMPONENT_NETWORK = "network";

    /**
     * LinkedHashMap keeps insertion order, so log is set up before userInfo, and userInfo before
     * network.
     */
    private static final Map<String, String> FOUNDATION_MAP = new LinkedHashMap<>();
    static {
        FOUNDATION_MAP.put(COMPONENT_LOG, "com.iap.ac.android.marketing.foundation.log.MarketingLogFacade");
        FOUNDATION_MAP.put(COMPONENT_USER_INFO, "com.iap.ac.android.marketing.foundation.user.UserInfoFacade");
        FOUNDATION_MAP.put(COMPONENT_NETWORK, "com.iap.ac.android.marketing.foundation.network.NetworkFacade");
    }

    private static final String EVENT_NAME_SDK_INIT_ERROR = "SDK_INIT_ERROR";

    public static FoundationInitInvoker getInstance() {
        return mInstance;
    }

    private void invokeInitComponent(String className,Context context, String appId, CommonConfig config)
            throws ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
        Class<?> facadeCls = Class.forName(className);
        Method initComponentMethod = facadeCls.getDeclaredMethod("initComponent", Context.class, String.class, CommonConfig.class);
        // newInstance needs an accessible no-argument constructor, and getDeclaredMethod only
        // finds initComponent if the facade class itself declares it, not if it is inherited.
        Object facadeInstance = facadeCls.newInstance();
        initComponentMethod.invoke(facadeInstance, context, appId, config);
    }

    public void init(Context context, CommonConfig config) {
        long start = System.currentTimeMillis();
        try {
            for(String idx : FOUNDATION_MAP.keySet()) {
                invokeInitComponent(FOUNDATION_MAP.get(idx), context, "marketing_biz", config);
            }
        } catch (Throwable error) {
            // getCause carries the facade's own exception when invoke wraps it in
            // InvocationTargetException; for other errors it may be null.
            ACLog.e("IAPConnect", "init exception:" + error.getCause());
            LogliteUtils.reportError(EVENT_NAME_SDK_INIT_ERROR, "init exception:" + error.getCause());
        }

        long cost = System.currentTimeMillis() - start;
        ACLog.i("IAPConnect", "init time cost:" + cost);
    }
}
