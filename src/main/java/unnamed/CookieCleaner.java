/*
 * Clears web cookies when the current app domain differs from the one recorded on the previous
 * call. The current domain comes from the AppInfoProvider service and is compared with lastOpen in
 * private preferences; on a change, cookies for the stored domain set are expired, the set is
 * deleted, and the current domain becomes the new lastOpen.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.Set;

public final class CookieCleaner {

    /**
     * clearCookies.
     *
     * @param context context
     * @param shName  key of the stored cookie domain set
     */
    public static void clearCookies(Context context, String shName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("emas_mini_app_domain", Context.MODE_PRIVATE);
        final String lastOpen = sharedPreferences.getString("lastOpen", null);
        String domain = null;
        // The provider or its app info may be absent, leaving domain null.
        AppInfoProvider proxy = (AppInfoProvider) ServiceRegistry.Holder.getInstance().getService(AppInfoProvider.class.getName());
        if (proxy != null) {
            AppInfo dataEntity = proxy.getAppInfo();
            if (dataEntity != null) {
                domain = dataEntity.domain;
            }
        }
        // TextUtils.equals treats two nulls as equal, so with no recorded and no current domain
        // nothing is cleared.
        if (TextUtils.equals(lastOpen, domain)) {
            return;
        }
        Set<String> cookieDomains = sharedPreferences.getStringSet(shName, null);
        if (cookieDomains != null) {
            boolean needsClean = false;
            for (String cookieDomain : cookieDomains) {
                // Once one domain has had its cookies expired, needsClean stays true and the rest
                // of the set is skipped.
                if (!needsClean) {
                    if (TextUtils.isEmpty(cookieDomain)) {
                        continue;
                    }
                    String cookies = CookieManager.getInstance().getCookie(cookieDomain);
                    if (cookies == null) {
                        continue;
                    }
                    String[] cookieNames = cookies.split(";");
                    for (String cookie : cookieNames) {
                        // The name is the text before the first '='; rewriting it with an empty
                        // value and a 1970 expiry makes the cookie manager drop it.
                        String cookieName = cookie.split("=")[0];
                        CookieManager.getInstance().setCookie(cookieDomain, cookieName + "=; Expires=Thu, 01 Jan 1970 00:00:00 GMT");
                    }
                    needsClean = true;
                }
            }
            if (needsClean) {
                CookieSyncManager.getInstance().sync();
            }
            sharedPreferences.edit().remove(shName).apply();
        }
        // A null or empty domain removes lastOpen, so the next call compares against null.
        if (TextUtils.isEmpty(domain)) {
            sharedPreferences.edit().remove("lastOpen").apply();
        } else {
            sharedPreferences.edit().putString("lastOpen", domain).apply();
        }
    }
}
