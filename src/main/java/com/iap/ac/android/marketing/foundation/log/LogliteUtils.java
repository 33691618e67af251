/*
 * Routes the marketing module's click, exposure, event and error logs to the log provider held by
 * MarketingExtServiceProvider, and first adds an sdkVersion entry to each parameter map. Events
 * and errors raised before a provider exists are kept in a static pending list.
 * flushLogPendingList replays them, and onLogInitCompleted calls it. Clicks and exposures raised
 * at that point are dropped. An exposure that reaches the provider may also go to the server as an
 * exposure event, on a background task, when external logging is enabled and its map carries a
 * position id and an spm id.
 */
package com.iap.ac.android.marketing.foundation.log;

import android.text.TextUtils;

import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.async.MarketingAsyncTaskManager;
import com.iap.ac.android.marketing.foundation.config.LoadAssetsConfigManager;
import com.iap.ac.android.marketing.rpc.PromoFacade;
import com.iap.ac.android.marketing.rpc.model.request.ExposureEventRequest;
import com.iap.ac.android.marketing.rpc.model.result.MarketingBaseRpcResult;
import com.iap.ac.android.marketing.ui.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日志SDK的统一入口，将所有向日志SDK发日志的接口收拢在此处理。
 * 日志SDK尚未就绪时，埋点和错误日志先缓存在待上报列表中。
 */
public class LogliteUtils {
    private static final String KEY_BIZ_TYPE = "bizType";
    private static final String KEY_EXTRA_PARAMS = "extraParams";
    private static final String KEY_ERROR_MESSAGE = "errorMessage";
    private static final String KEY_EVENT_NAME = "eventName";
    /**
     * Queue of events and errors waiting for a provider. Each entry maps the KEY_ constants to
     * eventName, bizType, extraParams and, for errors only, errorMessage. addLogToPendingList
     * fills it, and only a full replay in flushLogPendingList empties it.
     */
    private static final List<HashMap<String, Object>> pendingUploadList = new ArrayList<>();

    /**
     * Writes into the caller's own map, so the sdkVersion entry is seen by everything that later
     * reads that map, including the provider and the exposure upload.
     */
    private static void addSDKVersionParams(Map<String, String> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        map.put("sdkVersion", "2.16.5");
    }

    /**
     * 记录一次点击事件
     * @param spmId spmId
     * @param map 业务参数
     */
    public static void reportClick(String spmId, Map<String, String> map) {
        LogUtils.d("IAPPromo", "LogliteUtils#reportClick, spmId: " + spmId);
        addSDKVersionParams(map);

        // With no provider the click is not queued, unlike events and errors, so it is lost.
        if (MarketingExtServiceProvider.getInstance().getLogProvider() == null) {
            return;
        }

        MarketingExtServiceProvider.getInstance().getLogProvider().reportClick(spmId, map);

    }

    /**
     * 记录一次曝光事件
     * @param spmId spmId
     * @param map 业务参数
     */
    public static void reportExpo(String spmId, Map<String, String> map) {
        LogUtils.d("IAPPromo", "LogliteUtils#reportExpo, spmId: " + spmId);
        addSDKVersionParams(map);
        if (MarketingExtServiceProvider.getInstance().getLogProvider() == null) {
            return;
        }

        // The exposure upload below runs only after the provider has recorded the exposure, so
        // with no provider no exposure event is uploaded either.
        MarketingExtServiceProvider.getInstance().getLogProvider().reportExpo(spmId, map);

        //埋点上报后，调用接口上报曝光事件
        uploadExposureEvent(map);
    }

    /**
     * Needs external logging enabled, a non-empty map, a non-empty positionId, and non-empty spma,
     * spmb and spmc tags. Otherwise it returns without any network call.
     */
    private static void uploadExposureEvent(Map<String, String> map) {
        if (!LoadAssetsConfigManager.getInstance().isEnableExternalLog()) {
            return;
        }
        if (map == null || map.isEmpty()) {
            return;
        }
        String positionId = map.get("positionId");
        // Joins the spm tags into the widget template. For example, tags a1, b2, c3 and no spmd
        // tag give a1.b2.c3. An empty spmc tag gives null, which stops the upload below.
        String widgetTemplate = LogliteUtils.generateSpmIds(map.get("spma_tag"),
                map.get("spmb_tag"),
                map.get("spmc_tag"),
                map.get("spmd_tag"));
        LogUtils.d("IAPPromo", "LogliteUtils#uploadExposureEvent widgetTemplate = " + widgetTemplate + " positionId = " + positionId);
        if (TextUtils.isEmpty(widgetTemplate) || TextUtils.isEmpty(positionId)) {
            return;
        }
        // The RPC runs through MarketingAsyncTaskManager rather than inline. The anonymous task
        // captures positionId and widgetTemplate, so they must stay locals that are assigned once.
        MarketingAsyncTaskManager.asyncTask(new MarketingAsyncTaskManager.Task<MarketingBaseRpcResult>() {
            @Override
            public MarketingBaseRpcResult executeTask() {
                PromoFacade promoFacade = MarketingExtServiceProvider.getInstance().getRpcProvider().getPromoFacadeImpl();
                MarketingBaseRpcResult marketingBaseRpcResult = null;
                try {
                    ExposureEventRequest exposureEventRequest = new ExposureEventRequest();
                    exposureEventRequest.positionId = positionId;
                    exposureEventRequest.widgetTemplate = widgetTemplate;
                    marketingBaseRpcResult = promoFacade.uploadExposureEvent(exposureEventRequest);
                } catch (Exception e) {
                    // An exception from the RPC is only logged here. The result stays null and is
                    // turned into a failure just below.
                    LogUtils.d("IAPPromo", "#uploadExposureEvent e = " + e.getMessage(), e);
                }
                // A missing or unsuccessful result becomes a RuntimeException, so the task fails
                // instead of returning it. The message is the server's errorMessage, or empty when
                // no result came back.
                if (marketingBaseRpcResult == null || !marketingBaseRpcResult.success) {
                    String errorMessage = (marketingBaseRpcResult == null ? "" : marketingBaseRpcResult.errorMessage);
                    throw new RuntimeException(errorMessage);
                }
                return marketingBaseRpcResult;
            }

            @Override
            public void onSuccess(MarketingBaseRpcResult marketingBaseRpcResult) {
                LogUtils.d("IAPPromo", "#uploadExposureEvent onSuccess");
            }

            @Override
            public void onFailure(Exception e) {
                LogUtils.d("IAPPromo", "#uploadExposureEvent onFailure e = " + e.getMessage(), e);
            }
        });
    }

    /**
     * 记录埋点事件，错误日志不传
     * @param eventName eventName
     */
    public static void reportEvent(String eventName) {
        reportEvent(eventName, null);
    }

    /**
     * 记录埋点事件，错误日志不传
     * @param eventName eventName
     * @param extraParams extraParams
     */
    public static void reportEvent(String eventName, Map<String, String> extraParams) {
        // Events without an explicit bizType are filed under APlus-ExtMarketing.
        reportEvent(eventName, "APlus-ExtMarketing", extraParams);
    }

    /**
     * 记录埋点事件
     * @param eventName eventName
     * @param bizType bizType
     * @param extraParams extraParams
     */
    public static void reportEvent(String eventName, String bizType, Map<String, String> extraParams) {
        LogUtils.d("IAPPromo", "LogliteUtils#reportEvent, eventName: " + eventName);
        addSDKVersionParams(extraParams);
        // With no provider yet, the event is queued without an errorMessage key, and
        // flushLogPendingList later reads that as a plain event.
        if (MarketingExtServiceProvider.getInstance().getLogProvider() == null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(KEY_EVENT_NAME, eventName);
            map.put(KEY_BIZ_TYPE, bizType);
            map.put(KEY_EXTRA_PARAMS, extraParams);
            addLogToPendingList(map);
            return;
        }

        MarketingExtServiceProvider.getInstance().getLogProvider().reportEvent(eventName, bizType, extraParams);
    }

    /**
     * 记录一次错误日志
     * @param errorMessage 错误信息
     */
    public static void reportError(String errorMessage) {
        // The error is recorded with a null eventName.
        reportError(null, errorMessage);
    }

    /**
     * 记录一次错误日志
     * @param eventName eventName
     * @param errorMessage 错误信息
     */
    public static void reportError(String eventName, String errorMessage) {
        reportError(eventName, errorMessage, null);
    }

    /**
     * 记录一次错误日志
     * @param eventName eventName
     * @param errorMessage 错误信息
     * @param extraParams 额外业务参数
     */
    public static void reportError(String eventName, String errorMessage, Map<String, String> extraParams) {
        reportError(eventName, errorMessage, "APlus-ExtMarketing", extraParams);
    }

    /**
     * 记录一次错误日志
     * @param eventName eventName
     * @param errorMessage 错误信息
     * @param bizType bizType
     * @param extraParams 额外业务参数
     */
    public static void reportError(String eventName, String errorMessage, String bizType, Map<String, String> extraParams) {
        LogUtils.d("IAPPromo", "LogliteUtils#reportError, errorMessage: " + errorMessage);
        addSDKVersionParams(extraParams);
        // Queues the error with its message. If errorMessage is null or empty, the replay sends it
        // as an event, not an error.
        if (MarketingExtServiceProvider.getInstance().getLogProvider() == null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(KEY_EVENT_NAME, eventName);
            map.put(KEY_BIZ_TYPE, bizType);
            map.put(KEY_EXTRA_PARAMS, extraParams);
            map.put(KEY_ERROR_MESSAGE, errorMessage);
            addLogToPendingList(map);
            return;
        }

        MarketingExtServiceProvider.getInstance().getLogProvider().reportError(eventName, errorMessage, bizType, extraParams);
    }

    /**
     * 拼装spmId的通用接口：前三个参数必须非空，各参数用"."连接，为null的参数会被去掉
     */
    public static String generateSpmIds(String... spmIds) {
        // Fewer than three parts, or any of the first three empty, gives null. Parts after the
        // third may be null. For example ("a", "b", "c", null) joins to a.b.c.null, and the
        // replace turns that into a.b.c.
        if (spmIds.length < 3) {
            return null;
        }
        for (int i = 0; i < 3; i++) {
            if (TextUtils.isEmpty(spmIds[i])) {
                return null;
            }
        }
        return TextUtils.join(".", spmIds).replace(".null", "");
    }

    /**
     * Null maps are ignored. Any other map is appended as given, with no check of its keys or
     * value types.
     */
    public static void addLogToPendingList(HashMap<String, Object> map) {
        if (map == null) {
            return;
        }

        pendingUploadList.add(map);
    }

    /**
     * Does nothing while the list is empty or the provider is still absent, so entries stay queued
     * for a later call.
     */
    public static void flushLogPendingList() {
        if (pendingUploadList.isEmpty()) {
            return;
        }

        if (MarketingExtServiceProvider.getInstance().getLogProvider() == null) {
            return;
        }

        LogUtils.d("IAPPromo", "#flushLogPendingList, pendingUploadList size: " + pendingUploadList.size());

        // Entries are replayed in the order they were added.
        for (HashMap<String, Object> map : pendingUploadList) {
            String eventName = (String) map.get(KEY_EVENT_NAME);
            String bizType = (String) map.get(KEY_BIZ_TYPE);
            Map<String, String> extraParams = (Map<String, String>) map.get(KEY_EXTRA_PARAMS);
            String errorMessage = (String) map.get(KEY_ERROR_MESSAGE);
            // An empty errorMessage marks an event entry, so it goes to reportEvent. Any other
            // entry goes to reportError.
            if (TextUtils.isEmpty(errorMessage)) {
                MarketingExtServiceProvider.getInstance().getLogProvider().reportEvent(eventName, bizType, extraParams);
            } else {
                MarketingExtServiceProvider.getInstance().getLogProvider().reportError(eventName, errorMessage, bizType, extraParams);
            }
        }

        // The list is cleared only after every entry has been replayed.
        pendingUploadList.clear();
    }

    /**
     * Called when log initialization ends; it replays anything queued before the provider was
     * ready.
     */
    public static void onLogInitCompleted() {
        flushLogPendingList();
    }

    /**
     * Asks the provider to flush its own buffered logs. The pending list here is left untouched,
     * and with no provider nothing happens.
     */
    public static void flush() {
        if (MarketingExtServiceProvider.getInstance().getLogProvider() == null) {
            return;
        }

        MarketingExtServiceProvider.getInstance().getLogProvider().flush();
    }
}
