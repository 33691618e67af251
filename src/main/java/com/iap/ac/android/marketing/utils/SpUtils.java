/*
 * Reads and writes the SDK's emergency config, the time it was last fetched, the server time stamp
 * and the user's authorization status. Each accessor goes through the same preferences instance
 * that MarketingSpUtil supplies.
 */
package com.iap.ac.android.marketing.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.iap.ac.android.marketing.adapter.UserAuthorizationStatus;
import com.iap.ac.android.marketing.foundation.utils.MarketingSpUtil;

/** Values the marketing SDK keeps in the default shared preferences. */
public class SpUtils {
    /**
     * The keys share one preferences file, so they carry the marketing_ prefix.
     */
    private static final String KEY_EMERGENCY_CONFIG = "marketing_emergency_config";
    private static final String KEY_FETCH_EMERGENCY_CONFIG_TIME = "marketing_fetch_emergency_config_time";
    private static final String KEY_SERVER_TIME_STAMP = "marketing_server_time_stamp";
    private static final String KEY_USER_AUTHORIZATION_STATUS = "marketing_user_authorization_status";

    private static SharedPreferences prefs(Context context) {
        return MarketingSpUtil.getInstance().getDefaultSharedPreference(context);
    }

    public static String getEmergencyConfig(Context context) {
        return prefs(context).getString(KEY_EMERGENCY_CONFIG, null);
    }

    public static void saveEmergencyConfig(Context context, String config) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // sees the new value.
        prefs(context).edit().putString(KEY_EMERGENCY_CONFIG, config).apply();
    }

    public static long getFetchEmergencyConfigTime(Context context) {
        // Returns 0 until a fetch time has been saved.
        return prefs(context).getLong(KEY_FETCH_EMERGENCY_CONFIG_TIME, 0L);
    }

    public static void saveFetchEmergencyConfigTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_FETCH_EMERGENCY_CONFIG_TIME, time).apply();
    }

    public static void saveServerTimeStamp(Context context, String timeStamp) {
        prefs(context).edit().putString(KEY_SERVER_TIME_STAMP, timeStamp).apply();
    }

    public static UserAuthorizationStatus getUserAuthorizationStatus(Context context) {
        String status = prefs(context).getString(KEY_USER_AUTHORIZATION_STATUS, null);
        try {
            // A missing value, or a stored name that matches no enum constant (valueOf throws),
            // both give UNKNOWN.
            return status == null ? UserAuthorizationStatus.UNKNOWN : UserAuthorizationStatus.valueOf(status);
        } catch (IllegalArgumentException e) {
            return UserAuthorizationStatus.UNKNOWN;
        }
    }
}
