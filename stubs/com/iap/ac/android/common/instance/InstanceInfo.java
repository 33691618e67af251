// Stand-in for the IAP common instance id (not served): a random id made once per install and
// kept in the app's preferences.
package com.iap.ac.android.common.instance;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class InstanceInfo {
    public static synchronized String getInstanceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("iap_instance_info", Context.MODE_PRIVATE);
        String id = prefs.getString("instanceId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("instanceId", id).apply();
        }
        return id;
    }
}
