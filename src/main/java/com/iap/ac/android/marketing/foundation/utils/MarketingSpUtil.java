/*
 * Lazily created singleton, using double-checked locking, that caches the default
 * SharedPreferences obtained through the first context passed to getDefaultSharedPreference. Later
 * calls return that same instance and ignore their context argument.
 */
package com.iap.ac.android.marketing.foundation.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MarketingSpUtil {

    private static MarketingSpUtil sInstance;
    private SharedPreferences mDefaultSharedPreferences;

    public static MarketingSpUtil getInstance() {
        if (sInstance == null) {
            synchronized (MarketingSpUtil.class) {
                if (sInstance == null) {
                    sInstance = new MarketingSpUtil();
                }
            }
        }
        return sInstance;
    }

    public SharedPreferences getDefaultSharedPreference(Context context) {
        if (mDefaultSharedPreferences == null) {
            mDefaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return mDefaultSharedPreferences;
    }
}
