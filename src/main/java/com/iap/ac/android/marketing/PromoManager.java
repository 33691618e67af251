/*
 * Singleton entry point for the rewards SDK. Initialization wires one main-thread handler, a
 * listener, a state bridge, block storage and a service cache into the module-registry node keyed
 * by INSTANCE_NAME. After that, getPosition, prefetch and clear work through that node's state and
 * report events through its bridge. Views registered by position id are held weakly and are
 * re-rendered, refetched or updated when the display mode, the locale or check-in state changes.
 * init or initWithPromoInitConfig must run first, because context and the node's state are only
 * filled in there.
 */
package com.iap.ac.android.marketing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.iap.ac.android.biz.common.model.InitConfig;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.adapter.MarketingJsBridgeCallback;
import com.iap.ac.android.marketing.adapter.UserAuthorizationStatus;
import com.iap.ac.android.marketing.async.MarketingAsyncTaskManager;
import com.iap.ac.android.marketing.auth.MarketingLoginService;
import com.iap.ac.android.marketing.callback.GetPositionCallback;
import com.iap.ac.android.marketing.debug.MarketingRemoteDebugManager;
import com.iap.ac.android.marketing.foundation.MarketingEmergencyManager;
import com.iap.ac.android.marketing.foundation.SecretKeyManager;
import com.iap.ac.android.marketing.foundation.config.LoadAssetsConfigManager;
import com.iap.ac.android.marketing.foundation.locale.LocaleManager;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;
import com.iap.ac.android.marketing.foundation.utils.MarketingUtils;
import com.iap.ac.android.marketing.ui.PromoView;
import com.iap.ac.android.marketing.ui.checkIn.CheckInLiteView;
import com.iap.ac.android.marketing.ui.checkIn.CheckInViewFold;
import com.iap.ac.android.marketing.ui.utils.LogUtils;
import com.iap.ac.android.marketing.user.RewardsUserInfo;
import com.iap.ac.android.marketing.user.RewardsUserInfoManager;
import com.iap.ac.android.marketing.utils.SpUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.BlockStorage;
import unnamed.BridgeHolder;
import unnamed.DarkModeChecker;
import unnamed.DataReturnCallback;
import unnamed.ModuleEntry;
import unnamed.ModuleListener;
import unnamed.ModuleRegistry;
import unnamed.ModuleRegistry.ServiceRegistry;
import unnamed.ModuleState;
import unnamed.ParamsBundle;
import unnamed.PositionData;
import unnamed.PositionRequest;
import unnamed.PrefetchTask;
import unnamed.PositionTask;
import unnamed.RegistryTask;
import unnamed.ServiceCache;
import unnamed.StateChangeBridge;

public class PromoManager {
    private static final String TAG = "IAPPromo";
    /**
     * Key of the registry node read by innerInit, clear, getPosition and prefetch; later lookups
     * use the node entry's own moduleName.
     */
    public static final String INSTANCE_NAME = "APLUS_REWARDS";
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile PromoManager mInstance;
    /**
     * Set only by innerInit and null until then, so getApplicationContext requires a prior init.
     */
    private Context context;
    /**
     * Set by the deprecated init; initWithPromoInitConfig sets mPromoInitConfig instead, so only
     * one of the two configs is filled by a given init path.
     */
    private InitConfig mInitConfig;
    private PromoInitConfig mPromoInitConfig;

    /**
     * Weak values keep registration from holding views alive; entries whose view was collected
     * stay in the map and are skipped wherever they are read.
     */
    private final HashMap<String, WeakReference<PromoView>> promoViewMap = new HashMap<>();
    /**
     * Read back by getDisplayMode; isLightMode does not consult this field and asks
     * DarkModeChecker about the context instead.
     */
    private String displayMode = "light";

    /**
     * Returns null when the id is unregistered, the view was collected, or its widget is not a
     * CheckInLiteView.
     */
    private CheckInLiteView getCheckInLiteViewFromMap(String positionId) {
        WeakReference<PromoView> promoViewWeakRef = promoViewMap.get(positionId);
        if (promoViewWeakRef == null) {
            return null;
        }
        PromoView promoView = promoViewWeakRef.get();
        if (promoView == null) {
            return null;
        }
        View view = promoView.getWidgetView();
        if (view instanceof CheckInLiteView) {
            return (CheckInLiteView) view;
        }
        return null;
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static PromoManager getInstance() {
        if (mInstance == null) {
            synchronized (PromoManager.class) {
                if (mInstance == null) {
                    mInstance = new PromoManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns null both for an unknown id and for a view that has been garbage-collected.
     */
    private PromoView getPromoViewByPosition(String positionId) {
        WeakReference<PromoView> promoViewRef = promoViewMap.get(positionId);
        if (promoViewRef != null) {
            return promoViewRef.get();
        }
        return null;
    }

    private void innerInit(Context context) {
        this.context = context;
        // Load local assets info first
        LoadAssetsConfigManager.getInstance().init();
        // Asset config must already be loaded, since isSignV2 reads it; the key manager is
        // initialized only when the security class is on the classpath and v2 signing is
        // configured.
        if (hasSecurityGuardLiteLibrary() && LoadAssetsConfigManager.getInstance().isSignV2()) {
            SecretKeyManager.getInstance().init();
        }
        MarketingExtServiceProvider.getInstance().init();
        // With preview data enabled, any stored login is cleared on every init and a clear event
        // is reported.
        if (LoadAssetsConfigManager.getInstance().isPreviewDataEnabled()) {
            MarketingLoginService.getInstance().clear();
            reportClearUserAuthorizationStatus();
        }
        MarketingEmergencyManager.getInstance().init();
        // Each lookup below goes through entry.moduleName, so all of them reach the same node's
        // holders.
        ModuleEntry entry = ModuleRegistry.getNode(INSTANCE_NAME).entry;
        Handler resultHandler = new Handler(Looper.getMainLooper());
        ModuleListener listener = new ModuleListener();
        StateChangeBridge bridge = new StateChangeBridge();
        // One result handler is shared by the entry, the module state and the service
        // registry; getPosition and prefetch treat a null handler on the state as "not
        // initialized".
        entry.resultHandler = resultHandler;
        // The bridge installed here is what clear and getPosition later use to emit events;
        // without it those events are silently skipped.
        ModuleRegistry.getNode(entry.moduleName).bridgeHolder.bridge = bridge;
        ModuleRegistry.getNode(entry.moduleName).listenerHolder.listener = listener;
        // 1. 初始化ModuleState
        ModuleState state = ModuleRegistry.getNode(entry.moduleName).moduleState;
        state.storage = new BlockStorage(context, state.moduleName);
        state.resultHandler = resultHandler;
        // Counted down only after storage and the handler are assigned, so anything awaiting this
        // latch sees both set.
        state.initLatch.countDown();
        // 2. 初始化ServiceRegistry
        ServiceRegistry registry = ModuleRegistry.getNode(entry.moduleName).serviceRegistry;
        registry.serviceMap = new ConcurrentHashMap<>();
        registry.serviceCache = new ServiceCache(context, registry.moduleName);
        registry.resultHandler = resultHandler;
        // The handler was assigned just above, so the registry task is queued here on the normal
        // path.
        ServiceRegistry startedRegistry = ModuleRegistry.getNode(entry.moduleName).serviceRegistry;
        if (startedRegistry.resultHandler != null) {
            MarketingAsyncTaskManager.asyncTask(new RegistryTask(startedRegistry));
        }
        // Locale is refreshed last; getPosition and prefetch refresh it again on each call.
        LocaleManager.getInstance().refreshLocale(context);
        LogliteUtils.onLogInitCompleted();
        MarketingRemoteDebugManager.getInstance().init(context);
    }

    /**
     * 清空缓存
     */
    public void clear() {
        // Depends on innerInit having set state.storage; the in-memory cache is cleared before
        // persistent storage.
        ModuleState state = ModuleRegistry.getNode(INSTANCE_NAME).moduleState;
        state.blockCache.clear();
        boolean success = state.storage.clear();
        MarketingLoginService.getInstance().clear();
        ParamsBundle params = new ParamsBundle();
        // The event reports the storage clear result, not the cache or login clear.
        Boolean successValue = success;
        params.data.put("success", successValue);
        params.data.put("runtimeEnv", "Android");
        params.data.put("sdkVersion", "1.8.2.20250415");
        BridgeHolder bridgeHolder = ModuleRegistry.getNode(INSTANCE_NAME).bridgeHolder;
        // With no bridge installed, clearing still happens but no event is sent.
        if (bridgeHolder.bridge != null) {
            Map<String, String> paramsMap = BridgeHolder.toStringMap(params);
            bridgeHolder.bridge.onEvent("clear_cache", paramsMap);
        }
    }

    /**
     * get ApplicationContext
     *
     * @return ApplicationContext
     */
    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public String getDisplayMode() {
        return displayMode;
    }

    public InitConfig getInitConfig() {
        return mInitConfig;
    }

    /**
     * get locale
     *
     * @return locale
     */
    public String getLocale() {
        return LocaleManager.getInstance().getLocale();
    }

    /**
     * getPosition
     *
     * @param request   PositionRequest
     * @param callback  GetPositionCallback
     */
    public void getPosition(PositionRequest request, GetPositionCallback callback) {
        // With a null callback nothing runs at all, not even the locale refresh.
        if (callback == null) {
            return;
        }
        LocaleManager.getInstance().refreshLocale(context);
        if (request != null) {
            // Any locale the caller put on the request is replaced with the current one.
            request.locale = LocaleManager.getInstance().getLocale();
        }
        ModuleEntry entry = ModuleRegistry.getNode(INSTANCE_NAME).entry;
        DataReturnCallback dataCallback = new DataReturnCallback() {
            @Override
            public void onDataReturn(List<PositionData> list) {
                // Only the first element reaches the caller; a null or empty list yields null,
                // e.g. a list of three positions delivers just the first.
                PositionData result = (list == null || list.isEmpty()) ? null : list.get(0);
                callback.onDataReturn(result);
            }
        };
        ModuleState state = ModuleRegistry.getNode(entry.moduleName).moduleState;
        // A null handler means innerInit has not run; the caller gets null synchronously.
        if (state.resultHandler == null) {
            dataCallback.onDataReturn(null);
            return;
        }
        // A null request never invokes the callback; a failure event is sent through the bridge
        // instead, if one is installed.
        if (request == null) {
            ParamsBundle params = new ParamsBundle();
            Boolean successValue = Boolean.FALSE;
            params.data.put("success", successValue);
            params.data.put("runtimeEnv", "Android");
            params.data.put("sdkVersion", "1.8.2.20250415");
            params.data.put("error", "Try to fetch data by id but query is NULL");
            BridgeHolder bridgeHolder = ModuleRegistry.getNode(state.moduleName).bridgeHolder;
            if (bridgeHolder.bridge != null) {
                Map<String, String> paramsMap = BridgeHolder.toStringMap(params);
                bridgeHolder.bridge.onEvent("get_widget_data", paramsMap);
            }
            return;
        }
        // Data is fetched off the calling thread; dataCallback narrows the returned list to one
        // item.
        MarketingAsyncTaskManager.asyncTask(new PositionTask(state, dataCallback, request));
    }

    public PromoInitConfig getPromoInitConfig() {
        return mPromoInitConfig;
    }

    /**
     * get UserInfo from SDK
     *
     * @return RewardsUserInfo
     */
    public RewardsUserInfo getUserInfo() {
        return RewardsUserInfoManager.getInstance().getUserInfo();
    }

    /**
     * Check whether security guard lite library exists.
     *
     * @return Return true if packaged with securityguard module.
     */
    public boolean hasSecurityGuardLiteLibrary() {
        // Detection is by class name only, so the result depends on what is packaged with the app.
        return MarketingUtils.checkClassExist("com.alipay.plus.security.lite.SecurityGuardLiteManager");
    }

    /**
     * init parameter
     *
     * @param context        Activity or ApplicationContext
     * @param initConfig InitConfig
     * @deprecated use {@link #initWithPromoInitConfig } instead.
     */
    @Deprecated
    public void init(Context context, InitConfig initConfig) {
        // The config is stored before innerInit, so it remains set even when innerInit throws;
        // exceptions are logged and not rethrown.
        try {
            mInitConfig = initConfig;
            innerInit(context);
        } catch (Exception e) {
            LogUtils.e(TAG, "PromoManager#init error", e);
        }
    }

    public void initWithPromoInitConfig(Context context, PromoInitConfig promoInitConfig) {
        try {
            mPromoInitConfig = promoInitConfig;
            // Same error handling as init: failures are logged and swallowed, leaving the SDK
            // partly initialized.
            innerInit(context);
        } catch (Exception e) {
            LogUtils.e(TAG, "PromoManager#initialize error", e);
        }
    }

    public void invokeJsApi(String method, MarketingJsBridgeCallback marketingJsBridgeCallback) {
        MarketingExtServiceProvider.getInstance().invokeJsApi(method, marketingJsBridgeCallback);
    }

    public boolean isLightMode() {
        return DarkModeChecker.isLightMode(getContext());
    }

    public boolean isPreviewMockData() {
        // getInstance() is this object, so this reads the stored status through the same context.
        UserAuthorizationStatus authorizationStatus = SpUtils.getUserAuthorizationStatus(getInstance().getApplicationContext());
        // Preview data is used only when all three hold: enabled in assets, not disabled by the
        // emergency manager, and the user is NOT_AUTHORIZED.
        return LoadAssetsConfigManager.getInstance().isPreviewDataEnabled()
                && !MarketingEmergencyManager.getInstance().isPreviewDataDisable()
                && UserAuthorizationStatus.NOT_AUTHORIZED == authorizationStatus;
    }

    /**
     * 预拉取
     */
    public void prefetch() {
        LocaleManager.getInstance().refreshLocale(context);
        ModuleEntry entry = ModuleRegistry.getNode(INSTANCE_NAME).entry;
        String locale = LocaleManager.getInstance().getLocale();
        ModuleState state = ModuleRegistry.getNode(entry.moduleName).moduleState;
        // Before init the handler is null and prefetch does nothing, with no error or event.
        if (state.resultHandler != null) {
            MarketingAsyncTaskManager.asyncTask(new PrefetchTask(state, locale));
        }
    }

    /**
     * 外部注册服务
     *
     * @param clsList class定义列表
     * @throws Exception 抛出异常
     */
    public void registerServices(List<Class<?>> clsList) throws Exception {
        MarketingExtServiceProvider.getInstance().registerServices(clsList);
    }

    public void removeUserInfo() {
        RewardsUserInfoManager.getInstance().removeUserInfo();
    }

    public void renderPromoView(String positionId) {
        // Logged at error level like the other view methods, so it appears even when lower levels
        // are filtered.
        LogUtils.e(TAG, "PromoManager#renderPromoView positionId = " + positionId);
        PromoView promoView = getPromoViewByPosition(positionId);
        if (promoView != null) {
            LogUtils.e(TAG, "PromoManager#renderPromoView");
            // Views that are unregistered or collected are skipped silently.
            promoView.render();
        }
    }

    public void reportClearUserAuthorizationStatus() {
        HashMap<String, String> extInfoMap = new HashMap<>();
        extInfoMap.put("success", "true");
        LogliteUtils.reportEvent("clear_user_authorization_status", extInfoMap);
    }

    public void setDisplayMode(String displayMode) {
        LogUtils.e(TAG, "PromoManager#setDisplayMode displayMode = " + displayMode);
        this.displayMode = displayMode;
        // Only CheckInLiteView widgets are re-rendered; other registered views keep their current
        // look until their next render.
        for (String key : promoViewMap.keySet()) {
            CheckInLiteView checkInLiteView = getCheckInLiteViewFromMap(key);
            if (checkInLiteView != null) {
                checkInLiteView.realRender();
            }
        }
    }

    /**
     * 设置语言
     *
     * @param locale 语言
     */
    public void setLocale(String locale) {
        LogUtils.d(TAG, "#PromoManager setLocale locale = " + locale);
        LocaleManager.getInstance().setLocale(locale);
        // A locale change refetches block data for CheckInLiteView widgets only.
        for (String key : promoViewMap.keySet()) {
            CheckInLiteView checkInLiteView = getCheckInLiteViewFromMap(key);
            if (checkInLiteView != null) {
                checkInLiteView.fetchAndUpdateBlock();
            }
        }
    }

    public void updatePromoView(String positionId) {
        LogUtils.e(TAG, "PromoManager#updatePromoView positionId = " + positionId);
        PromoView promoView = getPromoViewByPosition(positionId);
        // A live view with this id gets onCheckInSuccess only when its widget is a
        // CheckInLiteView; any other widget type leaves it unchanged.
        if (promoView != null) {
            View view = promoView.getWidgetView();
            if (view instanceof CheckInLiteView) {
                ((CheckInLiteView) view).onCheckInSuccess();
                LogUtils.e(TAG, "PromoManager#updatePromoView");
            }
        } else {
            // When the id is unknown or its view was collected, every live view is refreshed
            // instead: CheckInViewFold widgets refetch, others call update, and views with a null
            // widget are skipped.
            for (Map.Entry<String, WeakReference<PromoView>> entry : promoViewMap.entrySet()) {
                WeakReference<PromoView> value = entry.getValue();
                if (value != null) {
                    PromoView entryView = value.get();
                    if (entryView != null) {
                        View view = entryView.getWidgetView();
                        if (view != null) {
                            if (view instanceof CheckInViewFold) {
                                ((CheckInViewFold) view).fetchAndUpdateBlock();
                            } else {
                                entryView.update();
                            }
                        }
                    }
                }
            }
        }
    }

    public void withPositionId(String positionId, PromoView promoView) {
        LogUtils.e(TAG, "PromoManager#withPositionId positionId = " + positionId);
        // Empty or null ids and null views are ignored; reusing an id replaces the earlier
        // registration.
        if (!TextUtils.isEmpty(positionId) && promoView != null) {
            promoViewMap.put(positionId, new WeakReference<>(promoView));
        }
    }
}
