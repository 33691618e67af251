/*
 * Adapts the marketing SDK's report calls and flush to one loglite agent. Each report adds its
 * keys to the caller's map, or to a new map when none is given, then sends one behavior log.
 * Exposures and clicks use the fixed business type, while events and errors pass on the caller's.
 */
package unnamed;

import com.iap.ac.android.loglite.api.CommonAnalyticsAgent;
import com.iap.ac.android.marketing.adapter.LogProviderProtocol;

import java.util.HashMap;
import java.util.Map;

/**
 * Log provider of the Alipay+ adapter: sends the marketing SDK's logs through the loglite agent of
 * the "marketing_biz" product, which MarketingLogFacade's LogFacade sets up.
 */
public class AlipayPlusLogProvider implements LogProviderProtocol {
    private static final String BIZ_TYPE = "APlus-ExtMarketing";
    private final CommonAnalyticsAgent mAgent = new CommonAnalyticsAgent("marketing_biz");

    /**
     * A non-null map is returned as is, so the puts below change the caller's map.
     */
    private static Map<String, String> orEmpty(Map<String, String> params) {
        return params == null ? new HashMap<>() : params;
    }

    @Override
    public void reportEvent(String eventName, String bizType, Map<String, String> params) {
        params = orEmpty(params);
        params.put(KEY_EVENT_NAME, eventName);
        mAgent.sendBehaviorLog(EVENT_ID_EVENT, bizType, params);
    }

    @Override
    public void reportExpo(String spmId, Map<String, String> params) {
        params = orEmpty(params);
        params.put(KEY_EVENT_NAME, EVENT_NAME_EXPO);
        params.put(KEY_SPM_ID, spmId);
        mAgent.sendBehaviorLog(EVENT_ID_EVENT, BIZ_TYPE, params);
    }

    @Override
    public void reportClick(String spmId, Map<String, String> params) {
        params = orEmpty(params);
        // For example, reportClick with spm id "a.b" and a null map sends a new map holding the
        // click event name and that spm id.
        params.put(KEY_EVENT_NAME, EVENT_NAME_CLICK);
        params.put(KEY_SPM_ID, spmId);
        mAgent.sendBehaviorLog(EVENT_ID_EVENT, BIZ_TYPE, params);
    }

    @Override
    public void reportError(String eventName, String resultMessage, String bizType, Map<String, String> params) {
        params = orEmpty(params);
        // Errors are sent under the error event id rather than the event one, with the result
        // message added.
        params.put(KEY_RESULT_MESSAGE, resultMessage);
        params.put(KEY_EVENT_NAME, eventName);
        mAgent.sendBehaviorLog(EVENT_ID_ERROR, bizType, params);
    }

    @Override
    public void flush() {
        mAgent.flushLogs();
    }
}
