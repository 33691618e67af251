/*
 * Checks whether the cache sources for an applet agree, and converts between the cached AppInfo2
 * record and a MiniAppLaunchInfo. isCacheStale compares three sources: CacheHolder.hasCache, the
 * entry in the shared CacheHolder singleton's appInfoMap, and a directory under the app's files
 * dir. toLauncher and toAppInfo copy fields in opposite directions. toCaller builds the nested
 * MiniAppPackageInfo that toLauncher attaches.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/** CacheUtil */
public final class CacheUtil {

    /**
     * 缓存状态是否一致：缓存记录、缓存信息和缓存目录都不存在，或者都存在
     *
     * @param context the context
     * @param appletId the applet id
     * @return 状态一致时返回 true
     */
    public static boolean isCacheStale(Context context, String appletId) {
        // The shared singleton is created on demand if it does not exist yet.
        if (CacheHolder.instance == null) {
            CacheHolder.instance = new CacheHolder();
        }
        boolean exist = CacheHolder.hasCache(context, appletId);
        // The null check is repeated before instance is dereferenced to read appInfoMap.
        if (CacheHolder.instance == null) {
            CacheHolder.instance = new CacheHolder();
        }
        AppInfo2 appInfo2 = CacheHolder.instance.appInfoMap.get(appletId);

        String path = context.getFilesDir().getAbsolutePath();
        // The cache directory is <filesDir>/wvminiapp/cache/<appletId>; for example, appletId "a1"
        // resolves to .../files/wvminiapp/cache/a1.
        File file = new File(path, "wvminiapp/cache" + File.separator + appletId);

        // 没有缓存
        if (!exist && appInfo2 == null && !file.exists() && !file.isDirectory()) {
            // All three sources absent counts as consistent, so the method returns true.
            return true;
        }

        // Mixed states, such as a map entry with no directory, fall through to false; only all
        // three present returns true here.
        boolean result = false;
        if (exist && appInfo2 != null && file.exists() && file.isDirectory()) {

            result = true;
        }
        return result;
    }

    public static MiniAppLaunchInfo toLauncher(AppInfo2 appInfo2, String appletId) {
        // A null record yields null rather than an empty launch info.
        if (appInfo2 == null) {
            return null;
        }
        MiniAppLaunchInfo launcher = new MiniAppLaunchInfo();
        launcher.appId = appletId;
        launcher.version = appInfo2.version;
        launcher.appName = appInfo2.appName;
        launcher.packageInfo = toCaller(appInfo2);
        return launcher;
    }

    private static MiniAppPackageInfo toCaller(AppInfo2 appInfo2) {
        MiniAppPackageInfo caller = new MiniAppPackageInfo();
        caller.setAppKey(appInfo2.appKey);
        caller.setVersion(appInfo2.version);
        caller.packageUrl = appInfo2.packageUrl;
        caller.packageMd5 = appInfo2.packageMd5;
        caller.iconUrl = appInfo2.iconUrl;
        caller.description = appInfo2.description;
        caller.updateTime = appInfo2.updateTime;
        caller.iconUrl = appInfo2.iconUrl;
        return caller;
    }

    /**
     * app must be non-null because it is dereferenced at once. appKey is not copied back, and the
     * package fields stay unset when packageInfo is null.
     */
    public static AppInfo2 toAppInfo(MiniAppLaunchInfo app) {
        AppInfo2 appInfo2 = new AppInfo2();
        appInfo2.setAppId(app.appId);
        appInfo2.version = app.version;
        appInfo2.appName = app.appName;
        if (app.packageInfo != null) {
            appInfo2.updateTime = app.packageInfo.updateTime;
            appInfo2.iconUrl = app.packageInfo.iconUrl;
            appInfo2.description = app.packageInfo.description;
            appInfo2.packageMd5 = app.packageInfo.packageMd5;
            appInfo2.packageUrl = app.packageInfo.packageUrl;
        }
        return appInfo2;
    }
}
