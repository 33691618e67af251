/*
 * Wraps an optional remote debug manager class that is reached only through reflection. The
 * singleton from getInstance must have init called with a Context first: init builds the target
 * and keeps it in mRemoteDebugManager, and every other method returns quietly while that field is
 * null. Each forwarding method looks up a method by name and parameter types on the target's
 * runtime class and invokes it. Any reflection or invocation error is logged at debug level
 * instead of thrown.
 */
package com.iap.ac.android.marketing.debug;

import com.alibaba.fastjson.JSON;
import android.content.Context;
import android.view.View;

import com.iap.ac.android.marketing.foundation.utils.MarketingUtils;
import com.iap.ac.android.marketing.ui.utils.LogUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;


public class MarketingRemoteDebugManager {
    private static final String TAG = "MarketingRemoteDebugManager";
    /**
     * Set only by init and never cleared in this class; null means the debug class could not be
     * loaded or built, or init has not run.
     */
    private Object mRemoteDebugManager;

    /**
     * The holder class creates the singleton lazily and thread-safely on first access through
     * getInstance.
     */
    public static final class RemoteDebugManagerHolder {
        public static final MarketingRemoteDebugManager instance = new MarketingRemoteDebugManager();
    }

    public static MarketingRemoteDebugManager getInstance() {
        return RemoteDebugManagerHolder.instance;
    }

    /**
     * Returns the negation of MarketingUtils.checkClassExist for the debug class name, and init
     * stops early whenever this returns true.
     */
    private boolean isRemoteDebugClassExist() {
        return !MarketingUtils.checkClassExist("com.iap.ac.android.debug.RemoteDebugManager");
    }

    public void init(Context context) {
        if (isRemoteDebugClassExist()) {
            return;
        }
        if (mRemoteDebugManager != null) {
            LogUtils.d(TAG, "#init, already init");
            return;
        }
        try {
            Class<?> remoteDebugManagerCls = Class.forName("com.iap.ac.android.debug.RemoteDebugManager");
            Constructor<?> constructor = remoteDebugManagerCls.getDeclaredConstructor(Context.class);
            // The field is assigned before init is invoked, so if the reflective init call throws,
            // later init calls still see a non-null target and log already init.
            mRemoteDebugManager = constructor.newInstance(context);
            Method method = remoteDebugManagerCls.getMethod("init");
            method.invoke(mRemoteDebugManager);
        } catch (Exception e) {
            LogUtils.d(TAG, "#init, " + e.getLocalizedMessage());
        }
    }

    public void monitorUploadLogToMdap(List<String> spmList, Object logFactory) {
        if (mRemoteDebugManager == null) {
            return;
        }
        try {
            Class<?> remoteDebugManagerCls = mRemoteDebugManager.getClass();
            Method method = remoteDebugManagerCls.getMethod("monitorUploadLogToMdap", List.class, Object.class);
            method.invoke(mRemoteDebugManager, spmList, logFactory);
        } catch (Exception e) {
            LogUtils.d(TAG, "#monitorUploadLogToMdap, " + e.getLocalizedMessage());
        }
    }

    public void monitorUploadLogToPrivacyServer(JSON jsonParser, Object logFactory) {
        if (mRemoteDebugManager == null) {
            return;
        }
        try {
            Class<?> remoteDebugManagerCls = mRemoteDebugManager.getClass();
            Method method = remoteDebugManagerCls.getMethod("monitorUploadLogToPrivacyServer", JSON.class, Object.class);
            method.invoke(mRemoteDebugManager, jsonParser, logFactory);
        } catch (Exception e) {
            LogUtils.d(TAG, "#monitorUploadLogToPrivacyServer, " + e.getLocalizedMessage());
        }
    }

    public void monitorJsapi(String url, JSON jsonParser, Object logFactory) {
        if (mRemoteDebugManager == null) {
            return;
        }
        try {
            Class<?> remoteDebugManagerCls = mRemoteDebugManager.getClass();
            Method method = remoteDebugManagerCls.getMethod("monitorJsapi", String.class, JSON.class, Object.class);
            method.invoke(mRemoteDebugManager, url, jsonParser, logFactory);
        } catch (Exception e) {
            LogUtils.d(TAG, "#monitorJsapi, " + e.getLocalizedMessage());
        }
    }

    /**
     * Unlike the monitor methods, this lookup and call run while holding this object's lock, so
     * concurrent startDebug calls are serialized.
     */
    public void startDebug(View rootView) {
        synchronized (this) {
            if (mRemoteDebugManager == null) {
                return;
            }
            try {
                Class<?> remoteDebugManagerCls = mRemoteDebugManager.getClass();
                Method method = remoteDebugManagerCls.getMethod("startDebug", View.class);
                method.invoke(mRemoteDebugManager, rootView);
            } catch (Exception e) {
                LogUtils.d(TAG, "#startDebug, " + e.getLocalizedMessage());
            }
        }
    }

}
