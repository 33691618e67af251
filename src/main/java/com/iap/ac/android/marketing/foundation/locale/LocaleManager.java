/*
 * Keeps the current locale tag, chosen from a fixed set, by mapping only the language part of a
 * device or caller locale. Any unknown language falls back to en-US, which is also the initial
 * value.
 */
package com.iap.ac.android.marketing.foundation.locale;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LocaleManager {
    private final static LocaleManager mInstance = new LocaleManager();
    /**
     * Every value in CONVERT_RULES appears here, so the contains check in setLocale fails only
     * when the language has no rule.
     */
    private final static List<String> SUPPORT_LOCALE = new ArrayList<String>();
    private final static Map<String, String> CONVERT_RULES = new HashMap<String, String>();

    private String locale = "en-US";

    static {
        SUPPORT_LOCALE.add("en-US");
        SUPPORT_LOCALE.add("in-ID");
        SUPPORT_LOCALE.add("id-ID");
        SUPPORT_LOCALE.add("zh-HK");
        SUPPORT_LOCALE.add("th-TH");
        SUPPORT_LOCALE.add("ko-KR");

        CONVERT_RULES.put("en", "en-US");
        CONVERT_RULES.put("zh", "zh-HK");
        CONVERT_RULES.put("id", "id-ID");
        CONVERT_RULES.put("in", "in-ID");
        CONVERT_RULES.put("ko", "ko-KR");
        CONVERT_RULES.put("th", "th-TH");
    }

    private LocaleManager() {
    }

    public static LocaleManager getInstance() {
        return mInstance;
    }

    /**
     * Leaves the locale unchanged when there is no context, no locale or any error. A Locale
     * string such as "zh_TW" becomes "zh-TW" before setLocale reduces it.
     */
    public void refreshLocale(Context context) {
        if (context == null || context.getResources() == null) {
            return;
        }
        try {
            Locale systemLocal = context.getResources().getConfiguration().locale;
            if (systemLocal == null || TextUtils.isEmpty(systemLocal.toString())) {
                return;
            }
            String currentLocke = systemLocal.toString().replace("_", "-");
            setLocale(currentLocke);
        } catch (Throwable e) {
            // ignore
        }
    }

    public String getLocale() {
        return this.locale;
    }

    /**
     * Empty input keeps the current value rather than resetting it to en-US.
     */
    public void setLocale(String locale) {
        if (TextUtils.isEmpty(locale)) {
            return;
        }
        try {
            // Only the first subtag matters. "th_TH" gives "th" and then "th-TH", and "zh-TW"
            // becomes "zh-HK". "fr-FR" finds no rule, so the null result is not in the list and
            // "en-US" is used.
            String[] localeInfo = locale.replace("_", "-").split("-");
            String shortLocale = localeInfo[0];
            String tempLocale = CONVERT_RULES.get(shortLocale);
            if (!SUPPORT_LOCALE.contains(tempLocale)) {
                tempLocale = "en-US";
            }
            this.locale = tempLocale;
        } catch (Throwable e) {
            // ignore
        }
    }

}
