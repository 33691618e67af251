package com.alipay.plus.marketing.foundation.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** The id of this app installation, made once and kept in shared preferences. */
public class MarketingInstanceInfoUtils {
    private static final String PREFS = "marketing_instance_info";
    private static final String KEY_INSTANCE_ID = "instance_id";

    public static synchronized String instanceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_INSTANCE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_INSTANCE_ID, id).apply();
        }
        return id;
    }
}
