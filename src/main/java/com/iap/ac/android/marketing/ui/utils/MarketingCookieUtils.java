package com.iap.ac.android.marketing.ui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

/**
 * Reads and expires the cookies that the marketing gateway sets (the rewards session id).
 */
public class MarketingCookieUtils {
    /**
     * Returns the value of the cookie named name stored for url, or null.
     */
    public static String getCookie(String url, String name) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String cookies = CookieManager.getInstance().getCookie(url);
        if (cookies == null) {
            return null;
        }
        for (String cookie : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && TextUtils.equals(pair[0], name)) {
                return pair[1];
            }
        }
        return null;
    }

    /**
     * Empties, then expires, the cookie named name stored for url.
     */
    public static void clearCookies(Context context, String url, String name) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        CookieManager.getInstance().setCookie(url, name + "=");
        CookieManager.getInstance().setCookie(url, name + "=; Expires=Thu, 01 Jan 1970 00:00:00 GMT");
        CookieManager.getInstance().flush();
    }
}
