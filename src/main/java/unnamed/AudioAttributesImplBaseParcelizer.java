/*
 * Turns marketing SDK reports into ACLogEvent behaviour logs sent to the "marketing_biz" monitor.
 * Each report method builds an event with a biz code and log name, adds its fixed fields, copies
 * every entry of the caller's map, then appends shared user and site fields through
 * addCommonParams before emitting. flush pushes out what that same monitor holds.
 */
package unnamed;

import android.text.TextUtils;

import com.iap.ac.android.biz.common.ACManager;
import com.iap.ac.android.biz.common.utils.log.ACLogEvent;
import com.iap.ac.android.common.log.ACMonitor;
import com.iap.ac.android.common.log.event.LogEventType;
import com.iap.ac.android.marketing.adapter.LogProviderProtocol;
import com.iap.ac.android.marketing.foundation.config.LoadAssetsConfigManager;
import com.iap.ac.android.marketing.foundation.config.LocalConfigModel;
import com.iap.ac.android.marketing.user.RewardsUserInfo;
import com.iap.ac.android.marketing.user.RewardsUserInfoManager;

import java.util.Map;

public final class AudioAttributesImplBaseParcelizer implements LogProviderProtocol {
    /**
     * Adds the user identity fields only when a rewards user is present, but always adds siteName.
     * The site name comes from the common config first, then from the asset log config, and falls
     * back to "-"; for example an empty config name with a null log config gives "-".
     */
    private static void addCommonParams(ACLogEvent event) {
        RewardsUserInfo userInfo = RewardsUserInfoManager.getInstance().getUserInfo();
        if (userInfo != null) {
            event.addParams("apUserId", userInfo.apUserId);
            event.addParams("userId", userInfo.userId);
            event.addParams("userHash", userInfo.userHash);
            event.addParams("apMemberSigned", userInfo.apMemberSigned);
        }
        String siteName = ACManager.getInstance().getCommonConfig().siteName;
        LocalConfigModel.LogModel logConfig = LoadAssetsConfigManager.getInstance().getLogConfig();
        if (TextUtils.isEmpty(siteName) && logConfig != null) {
            siteName = LoadAssetsConfigManager.getInstance().getLogConfig().siteName;
        }
        event.addParams("siteName", TextUtils.isEmpty(siteName) ? "-" : siteName);
    }

    @Override // com.iap.ac.android.marketing.adapter.LogProviderProtocol
    public final void flush() {
        ACMonitor.getInstance("marketing_biz").flush();
    }

    @Override // com.iap.ac.android.marketing.adapter.LogProviderProtocol
    public final void reportClick(String spmId, Map<String, String> map) {
        // Clicks and exposures share the fixed biz code "APlus-ExtMarketing" and differ only in
        // their eventName value.
        ACLogEvent newLogger = ACLogEvent.newLogger("APlus-ExtMarketing", "ac_marketing_sdk_event");
        newLogger.addParams("eventName", "clicked").addParams("spmId", spmId);
        // A null or empty map adds no caller fields; the common fields are still added afterwards.
        if (map != null && !map.isEmpty()) {
            for (String key : map.keySet()) {
                newLogger.addParams(key, map.get(key));
            }
        }
        // Common fields are added after the caller's map entries, just before the event is
        // emitted.
        addCommonParams(newLogger);
        newLogger.setEventType(LogEventType.BEHAVIOR_LOG).event("marketing_biz");
    }

    @Override // com.iap.ac.android.marketing.adapter.LogProviderProtocol
    public final void reportError(String eventName, String resultMessage, String bizCode, Map<String, String> map) {
        // The error log name differs from the event log name, while both reports still go to the
        // same monitor.
        ACLogEvent newLogger = ACLogEvent.newLogger(bizCode, "ac_marketing_sdk_error");
        newLogger.addParams("resultMessage", resultMessage);
        // eventName is optional for errors: null or empty leaves the field out, unlike
        // reportEvent, which always sets it.
        if (!TextUtils.isEmpty(eventName)) {
            newLogger.addParams("eventName", eventName);
        }
        if (map != null && !map.isEmpty()) {
            for (String key : map.keySet()) {
                newLogger.addParams(key, map.get(key));
            }
        }
        addCommonParams(newLogger);
        newLogger.setEventType(LogEventType.BEHAVIOR_LOG).event("marketing_biz");
    }

    @Override // com.iap.ac.android.marketing.adapter.LogProviderProtocol
    public final void reportEvent(String eventName, String bizCode, Map<String, String> map) {
        ACLogEvent newLogger = ACLogEvent.newLogger(bizCode, "ac_marketing_sdk_event");
        newLogger.addParams("eventName", eventName);
        if (map != null && !map.isEmpty()) {
            for (String key : map.keySet()) {
                newLogger.addParams(key, map.get(key));
            }
        }
        addCommonParams(newLogger);
        newLogger.setEventType(LogEventType.BEHAVIOR_LOG).event("marketing_biz");
    }

    @Override // com.iap.ac.android.marketing.adapter.LogProviderProtocol
    public final void reportExpo(String spmId, Map<String, String> map) {
        ACLogEvent newLogger = ACLogEvent.newLogger("APlus-ExtMarketing", "ac_marketing_sdk_event");
        newLogger.addParams("eventName", "exposure").addParams("spmId", spmId);
        if (map != null && !map.isEmpty()) {
            for (String key : map.keySet()) {
                newLogger.addParams(key, map.get(key));
            }
        }
        addCommonParams(newLogger);
        newLogger.setEventType(LogEventType.BEHAVIOR_LOG).event("marketing_biz");
    }
}
