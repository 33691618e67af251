/*
 * Defines the contract for the marketing SDK's log reporting: general events, exposure, clicks,
 * errors, and a flush. It also fixes the shared constants that reporters use, namely the map keys,
 * the log type, the two event IDs and the event names. Two preset lists, an allowed biz-type list
 * and a blocked site-name list, are built by static helper methods when the interface is first
 * initialised.
 */
package com.iap.ac.android.marketing.adapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public interface LogProviderProtocol {

    /**
     * Interface fields are implicitly public static final, so every implementation and caller
     * shares these exact strings.
     */
    String KEY_EVENT_NAME = "eventName";
    String KEY_RESULT_MESSAGE = "resultMessage";
    String KEY_SPM_ID = "spmId";
    String LOG_TYPE_MDAP = "imdap";
    String EVENT_ID_ERROR = "ac_marketing_sdk_error";
    String EVENT_ID_EVENT = "ac_marketing_sdk_event";

    /**
     * The standard event names for initialisation, click and exposure reports.
     */
    String EVENT_NAME_INIT = "log_Interceptor_init";
    String EVENT_NAME_CLICK = "clicked";
    String EVENT_NAME_EXPO = "exposure";

    // log biz type 白名单
    ArrayList<String> LOG_BIZ_TYPE_LIST = createLogBizTypeList();

    /**
     * Called once, while the interface initialises, to fill LOG_BIZ_TYPE_LIST. Wrapping the result
     * in a new ArrayList gives a resizable list instead of the fixed-size view from Arrays.asList.
     */
    static ArrayList<String> createLogBizTypeList() {
        String[] listArray = {"TinyAppBiz-AC0001", "TinyAppBiz-eShop", "APlus-ExtMarketing"};
        return new ArrayList<>(Arrays.asList(listArray));
    }

    // siteName 黑名单
    List<String> SITE_NAME_BLACK_LIST = createSiteNameBlackList();

    /**
     * Fills SITE_NAME_BLACK_LIST, copying the values into a new ArrayList just as the biz-type
     * helper does.
     */
    static List<String> createSiteNameBlackList() {

        String[] listArray = {"GCASH", "TNG"};
        return new ArrayList<>(Arrays.asList(listArray));
    }

    /**
     * 通用打点接口
     * @param siteName
     * @param eventName
     * @param extParams
     */
    void reportEvent(String siteName, String eventName, Map<String, String> extParams);

    /**
     * 运营位曝光打点接口
     * @param spmId
     * @param extParams
     */
    void reportExpo(String spmId, Map<String, String> extParams);

    /**
     * 点击日志上报
     * @param spmId
     * @param extParams
     */
    void reportClick(String spmId, Map<String, String> extParams);

    /**
     * 错误日志上报
     * @param spmId
     * @param eventName
     * @param message
     * @param extParams
     */
    void reportError(String spmId, String eventName, String message, Map<String, String> extParams);

    /**
     * 日志刷盘
     */
    void flush();
}
