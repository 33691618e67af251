/*
 * Holds one process-wide adapter that supplies marketing abilities from outside the module, chosen
 * by reflection in init, and forwards each call to it. init must run before the other methods.
 * Until an adapter is set, getters return null, routing and jsapi calls return silently, and auth
 * calls answer at once with an empty code or UNKNOWN. Routing calls report a start event, then
 * report a result event from the adapter's router callback. Auth calls wrap the caller's callback
 * so it fires once, with either the adapter's answer or a default after a main-thread timeout. A
 * separate map holds services registered by class.
 */
package com.iap.ac.android.marketing.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.foundation.config.LoadAssetsConfigManager;
import com.iap.ac.android.marketing.foundation.config.LocalConfigModel.AdapterModel;
import com.iap.ac.android.marketing.foundation.config.LocalConfigModel.AuthModel;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;
import com.iap.ac.android.marketing.foundation.router.RouterCallback;
import com.iap.ac.android.marketing.foundation.utils.MarketingUtils;
import com.iap.ac.android.marketing.ui.utils.LogUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * 提供marketing adapter获取入口
 */
public class MarketingExtServiceProvider {

    /**
     * Prefix for this class's log messages.
     */
    public static final String TAG = "MarketingExtServiceProvider";

    /**
     * 提供给外部的tag
     */
    public static final String TAG_ALIPAY_PLUS = "alipayPlus";

    /**
     * jsapi列表
     */
    public static final List<String> ACTION_LIST = Arrays.asList(
            "marketingRPC",
            "marketingNavigate",
            "marketingLog",
            "marketingConfig",
            "marketingInvoke");

    /**
     * authCode 对应的mock值，
     * {@link com.iap.ac.android.marketing.PromoManager#isPreviewMockData()} 返回true时，返回该mock值
     */
    public static final String DEFAULT_AUTH_CODE_USER_NOT_AUTHORIZED = "mockAuth";

    /** alipayPlus adapter 的class名 */
    public static final String ALIPAY_PLUS_ADAPTER_CLASS_NAME = "com.iap.ac.android.marketing.adapter.AlipayPlusAdapterProvider";

    /** 内置 MarketingFoundationProvider 的class名 */
    public static final String MARKETING_FOUNDATION_PROVIDER_CLASS_NAME = "com.alipay.plus.marketing.foundation.provider.MarketingFoundationProvider";

    /**
     * getAuthCode 超时回调时间
     */
    private static final int TIME_OUT_GET_AUTH_CODE = 70000;
    /**
     * getUserAuthorizationStatus 超时回调时间
     */
    private static final int TIME_OUT_GET_USER_STATUS = 15000;

    /** 初始化结果埋点事件名 */
    private static final String EVENT_NAME_INITIALIZATION = "adapter_init";
    /** 路由结果埋点事件名 */
    private static final String EVENT_NAME_ROUTER_RESULT = "router_result";
    /** 开始路由埋点事件名 */
    private static final String EVENT_NAME_START_ROUTER = "start_router";
    /** 开始获取authCode埋点事件名 */
    private static final String EVENT_NAME_AUTH_CODE = "ac_marketing_start_get_authcode";


    /**
     * getAuthCode 回调包装，超时后回调空字符串
     */
    public static class AuthCodeCallbackImpl implements AuthCodeCallback, Runnable {

        /** 执行主线程任务 */
        public Handler mainHandler = new Handler(Looper.getMainLooper());

        /**
         * Set to null after the first delivery, so a late answer or the timeout that follows finds
         * nothing to call.
         */
        private AuthCodeCallback innerCallback;

        /**
         * 构造
         * @param callback 回调
         */
        public AuthCodeCallbackImpl(AuthCodeCallback callback) {
            innerCallback = callback;
        }


        @Override
        public void result(String authCode) {
            // Cancels the pending timeout, then delivers the adapter's code, with null turned into
            // an empty string. If the timeout already fired, the inner callback is null and
            // nothing is delivered.
            mainHandler.removeCallbacks(this);
            if (innerCallback != null) {
                innerCallback.result(authCode == null ? "" : authCode);
            }
            innerCallback = null;
        }

        @Override
        public void run() {
            // Runs on the main thread after 70000 ms (70 s) if result has not arrived. It answers
            // with an empty string and clears the callback so a later result is dropped.
            if (innerCallback != null) {
                String errorResult = "";
                innerCallback.result(errorResult);
                innerCallback = null;
            }
        }

        /**
         * Called after this object is handed to the adapter. If the adapter answered
         * synchronously, the timeout still fires but finds the callback cleared and does nothing.
         */
        public void postTimeout() {
            mainHandler.postDelayed(this, TIME_OUT_GET_AUTH_CODE);
        }
    }


    /**
     * getUserAuthorizationStatus 回调包装，超时后回调 UNKNOWN
     */
    public static class UserAuthorizationStatusCallbackImpl implements UserAuthorizationStatusCallback, Runnable {
        /** 执行主线程任务 */
        public Handler mainHandler = new Handler(Looper.getMainLooper());
        /**
         * getAndSet(null) in both onResult and run lets only one of them take the callback,
         * whichever gets there first.
         */
        public AtomicReference<UserAuthorizationStatusCallback> innerCallbackReference = new AtomicReference<>();

        /**
         * 构造
         * @param callback 回调
         */
        public UserAuthorizationStatusCallbackImpl(UserAuthorizationStatusCallback callback) {
            innerCallbackReference.set(callback);
        }

        @Override
        public void onResult(UserAuthorizationStatus status) {
            mainHandler.removeCallbacks(this);
            UserAuthorizationStatusCallback innerCallback = innerCallbackReference.getAndSet(null);
            if (innerCallback != null) {
                // A null status from the adapter is reported as UNKNOWN.
                innerCallback.onResult(status == null ? UserAuthorizationStatus.UNKNOWN : status);
            }
        }

        @Override
        public void run() {
            UserAuthorizationStatusCallback innerCallback = innerCallbackReference.getAndSet(null);
            if (innerCallback != null) {
                // Fires after 15000 ms (15 s) without an answer, and the caller gets UNKNOWN.
                innerCallback.onResult(UserAuthorizationStatus.UNKNOWN);
            }
        }

        public void postTimeout() {
            mainHandler.postDelayed(this, TIME_OUT_GET_USER_STATUS);
        }
    }


    /**
     * 单例实现
     */
    public static final class InstanceHolder {
        /**
         * Created when getInstance first touches this holder class; JVM class initialization makes
         * that happen once.
         */
        static final MarketingExtServiceProvider INSTANCE = new MarketingExtServiceProvider();

        private InstanceHolder() { }
    }
    /**
     * 获取实例
     * @return 实例
     */
    public static MarketingExtServiceProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }
    private MarketingExtServiceProvider() { }

    /**
     * Services keyed by the first interface their class implements, filled by registerServices and
     * read by getService.
     */
    private final Map<Class<?>, Object> mServiceMap = new HashMap<>();

    /**
     * 外部能力提供者
     */
    private MarketingExtServiceProtocol mMarketingExtService;


    /**
     * 初始化
     */
    public void init() {
        // Read up front only so the adapter type can go into the init report.
        AdapterModel adapterModel = LoadAssetsConfigManager.getInstance().getAdapterConfig();
        // The Alipay+ adapter is preferred, and the built-in provider is tried only when that
        // component is absent. If loading the chosen class fails, mMarketingExtService is not set
        // by this call.
        if (MarketingUtils.hasAlipayPlusComponent()) {
            // The alipayPlus adapter is named by class so the build runs without the Alipay+ SDK.
            try {
                // Needs an accessible no-arg constructor; any reflection failure or failed cast
                // lands in the catch below.
                mMarketingExtService = (MarketingExtServiceProtocol) Class.forName(ALIPAY_PLUS_ADAPTER_CLASS_NAME).getDeclaredConstructor().newInstance();
                // 埋点上报初始化成功
                reportInitializationResult(true, "", adapterModel);
            } catch (Exception e) {
                LogUtils.e("IAPPromo", TAG + "#init e:" + e.getMessage(), e);
                reportInitializationResult(false, e.getMessage(), adapterModel);
            }
        } else {
            // alipayplus 模块不存在，使用 MarketingFoundationProvider
            boolean hasMegaStartComponent = MarketingUtils.checkClassExist(MARKETING_FOUNDATION_PROVIDER_CLASS_NAME);
            if (hasMegaStartComponent) {
                try {
                    Class<?> megaStartClazz = Class.forName(MARKETING_FOUNDATION_PROVIDER_CLASS_NAME);
                    mMarketingExtService = (MarketingExtServiceProtocol) megaStartClazz.getDeclaredConstructor().newInstance();
                    // 埋点上报初始化成功
                    reportInitializationResult(true, "", adapterModel);
                } catch (Exception e) {
                    LogUtils.e("IAPPromo", TAG + "#init e:" + e.getMessage(), e);
                    // 埋点上报初始化失败
                    reportInitializationResult(false, e.getMessage(), adapterModel);
                }
            } else {
                LogUtils.e("IAPPromo", TAG + "#init " + MARKETING_FOUNDATION_PROVIDER_CLASS_NAME + " is not exist");
                // 埋点上报初始化失败
                reportInitializationResult(false, MARKETING_FOUNDATION_PROVIDER_CLASS_NAME + " is not exist", adapterModel);
            }
        }
    }

    /**
     * 上报初始化埋点
     * @param success 是否成功
     * @param error   错误
     */
    private void reportInitializationResult(boolean success, String error, AdapterModel adapterModel) {
        // Builds the adapter_init event: the success flag, an error only on failure, and the
        // adapter type or an empty string when there is no adapter config.
        Map<String, String> logMap = new HashMap<>();
        logMap.put("success", String.valueOf(success));
        if (!success) {
            logMap.put("error", error);
        }
        logMap.put("adapter", adapterModel != null ? adapterModel.type : "");
        LogliteUtils.reportEvent(EVENT_NAME_INITIALIZATION, logMap);
    }

    /**
     * 上报路由埋点
     * @param success 是否成功
     * @param error   错误
     */
    private void reportRouteResult(boolean success, String error, String sceneCode, String url, Map<String, String> queryParams) {
        // Looked up on each call because the adapter type goes into every router_result event.
        AdapterModel adapterModel = LoadAssetsConfigManager.getInstance().getAdapterConfig();
        Map<String, String> logMap = new HashMap<>();
        logMap.put("success", String.valueOf(success));
        // An empty url or scene code is left out of the event, not sent blank. Query params are
        // sent in the map's toString form, e.g. {a=1}.
        if (!TextUtils.isEmpty(url)) {
            logMap.put("url", url);
        }
        if (!TextUtils.isEmpty(sceneCode)) {
            logMap.put("sceneCode", sceneCode);
        }
        if (!success) {
            logMap.put("error", error);
        }
        if (queryParams != null && !queryParams.isEmpty()) {
            logMap.put("params", queryParams.toString());
        }
        logMap.put("adapter", adapterModel != null ? adapterModel.type : "");
        LogliteUtils.reportEvent(EVENT_NAME_ROUTER_RESULT, logMap);
    }

    /**
     * Values are stored as given, so a null scene code gives a null entry.
     */
    private void reportStartRoute(String sceneCode, String params) {
        Map<String, String> logMap = new HashMap<>();
        logMap.put("sceneCode", sceneCode);
        logMap.put("params", params);
        LogliteUtils.reportEvent(EVENT_NAME_START_ROUTER, logMap);
    }

    /**
     * 注册Service，以其实现的第一个接口为key
     * @param serviceClass service
     */
    public void registerServices(List<Class<?>> serviceClass) throws Exception {
        // Each class is built with its no-arg constructor, and a class with no interfaces throws
        // ArrayIndexOutOfBoundsException. Any exception stops the loop, leaving earlier classes
        // registered. A later class with the same first interface replaces the earlier one.
        for (int i = 0; i < serviceClass.size(); i++) {
            Class<?> clazz = serviceClass.get(i);
            Object instance = clazz.getDeclaredConstructor().newInstance();
            mServiceMap.put(clazz.getInterfaces()[0], instance);
        }
    }

    /**
     * 获取service
     * @param clazz service对应的接口clazz
     * @return service
     */
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> clazz) {
        // Exact-key lookup: only the interface used as the key matches, and an unregistered one
        // gives null. The cast is unchecked.
        return (T) mServiceMap.get(clazz);
    }

    /**
     * 获取设备标识
     * @param context 上下文
     * @return 设备标识
     */
    public String getInstanceId(Context context) {
        // Null until init has set an adapter.
        if (mMarketingExtService == null) {
            LogUtils.e("IAPPromo", "MarketingAdapter#getInstanceId mAdapter is null");
            return null;
        }
        return mMarketingExtService.getInstanceId(context);
    }

    /**
     * 打开小程序
     * @param context    上下文
     * @param appId      小程序的id
     * @param page       小程序页面
     * @param queryParams query参数
     */
    public void openMiniPage(final Context context,
                             final String appId,
                             final String page,
                             final Map<String, String> queryParams) {
        if (mMarketingExtService == null) {
            LogUtils.e("IAPPromo", TAG + "#openWithBizSceneCode mAdapter is null");
            return;
        }
        // queryParams must be non-null, since it is printed here and merged below.
        LogUtils.i("IAPPromo", TAG + "#openMiniPage appId = " + appId + " pagePath = " + page + " queryParams = " + queryParams.toString());
        final Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("page", page);
        // appId and page go in first, so a query param keyed appId or page overwrites them. For
        // example, page "home" plus {page=x} sends page=x.
        map.putAll(queryParams);
        String sceneCode = "MINI_PROGRAM";
        reportStartRoute(sceneCode, map.toString());
        // Both router outcomes end in a router_result event with the MINI_PROGRAM scene and the
        // caller's query params, not the merged map.
        mMarketingExtService.openWithBizSceneCode(context, sceneCode, map, new RouterCallback() {
            @Override
            public void onFailed(JSONObject info) {
                // optString gives an empty string when info has no error field.
                String error = info.optString("error");
                reportRouteResult(false, error, sceneCode, null, queryParams);
            }

            @Override
            public void onSuccess(JSONObject info) {
                reportRouteResult(true, null, sceneCode, null, queryParams);
            }
        });
    }



    /**
     * 打开路由
     * @param context  上下文
     * @param url      url
     */
    public void openWithUrl(final Context context, final String url) {
        if (mMarketingExtService == null) {
            LogUtils.e("IAPPromo", TAG + "#openWithUrl mAdapter is null");
            return;
        }
        LogUtils.i("IAPPromo", TAG + "#openWithUrl url " + url);
        // MarketingUtils turns the url into a scene code and query params. Null means it could
        // not, and the failure is reported with no scene code or url.
        final RouterParams params = MarketingUtils.getRouterParams(url);
        if (params == null) {
            reportRouteResult(false, "url is invalid", null, null, null);
            LogUtils.e("IAPPromo", TAG + "#openWithUrl url is invalid");
            return;
        }

        reportStartRoute(params.sceneCode, params.queryParams.toString());
        // Success and failure both report the original url along with the parsed scene and params.
        mMarketingExtService.openWithBizSceneCode(context, params.sceneCode, params.queryParams, new RouterCallback() {
            @Override
            public void onSuccess(JSONObject info) {
                reportRouteResult(true, null, params.sceneCode, url, params.queryParams);
            }

            @Override
            public void onFailed(JSONObject info) {
                String error = info.optString("error");
                reportRouteResult(false, error, params.sceneCode, url, params.queryParams);
            }
        });
    }

    /**
     * 获取authCode，超时未回调时返回空字符串
     * @param userInfoModel 授权配置信息
     * @param callback 回调
     */
    public void getAuthCode(final AuthModel userInfoModel, final AuthCodeCallback callback) {
        // With no adapter, the caller gets an empty code at once and no event is reported.
        if (mMarketingExtService == null) {
            LogUtils.e("IAPPromo", "MarketingAdapter#getAuthCode mAdapter is null");
            callback.result("");
            return;
        }

        // Reported before the mock check, so mock requests are counted too.
        LogliteUtils.reportEvent(EVENT_NAME_AUTH_CODE, null);

        // In preview mock mode the adapter is skipped, no timeout is armed, and the caller gets
        // mockAuth.
        if (PromoManager.getInstance().isPreviewMockData()) {
            // mock authCode
            callback.result(DEFAULT_AUTH_CODE_USER_NOT_AUTHORIZED);
            return;
        }

        AuthCodeCallbackImpl callbackHolder = new AuthCodeCallbackImpl(callback);
        mMarketingExtService.getAuthCode(userInfoModel, callbackHolder);
        // Armed after the request, so a synchronous answer has already cleared the wrapper.
        // Without an answer, the caller gets an empty code after 70 s.
        callbackHolder.postTimeout();
    }

    /**
     * 获取用户授权情况
     * @param callback 回调
     */
    public void getUserAuthorizationStatus(UserAuthorizationStatusCallback callback) {
         // With no adapter, the caller gets UNKNOWN at once and no timeout is armed.
         if (mMarketingExtService == null) {
             LogUtils.e("IAPPromo", "MarketingAdapter#getUserAuthorizationStatus mAdapter is null");
             callback.onResult(UserAuthorizationStatus.UNKNOWN);
             return;
         }

        UserAuthorizationStatusCallbackImpl impl = new UserAuthorizationStatusCallbackImpl(callback);
        mMarketingExtService.getUserAuthorizationStatus(impl);
        // If the adapter does not answer within 15 s, the wrapper answers UNKNOWN.
        impl.postTimeout();

    }

    /**
     * 获取日志能力提供者
     * @return 能力提供者
     */
    public LogProviderProtocol getLogProvider() {
        if (mMarketingExtService == null) {
            LogUtils.e("IAPPromo", "MarketingAdapter#getLogProvider mAdapter is null");
            return null;
        }
        return mMarketingExtService.getLogProvider();
    }

    /**
     * 获取RPC能力提供者
     * @return 能力提供者
     */
    public RpcProviderProtocol getRpcProvider() {
        if (mMarketingExtService == null) {
            LogUtils.e("IAPPromo", "MarketingAdapter#getRpcProvider mAdapter is null");
            return null;
        }
        return mMarketingExtService.getRpcProvider();
    }

    /**
     * 调用外界的其他JSAPI
     * @param jsApi    jsapi名称
     * @param callback 回调
     */
    public void invokeJsApi(String jsApi, MarketingJsBridgeCallback callback) {
        // With no adapter, this returns without invoking callback, so the caller never gets a
        // result.
        if (mMarketingExtService == null) {
            LogUtils.e("IAPPromo", "MarketingAdapter#invokeJsApi mAdapter is null");
            return;
        }
        mMarketingExtService.invokeJsApi(jsApi, callback);
    }

    /**
     * Scene code and query params parsed from a route url, as returned by
     * MarketingUtils.getRouterParams.
     */
    public static class RouterParams {
        public String sceneCode;
        public Map<String, String> queryParams;

        public RouterParams(String sceneCode, Map<String, String> queryParams) {
            this.sceneCode = sceneCode;
            this.queryParams = queryParams;
        }
    }

}
