/*
 * Keeps mini app content on disk under the app files directory in wvminiapp/cache, one folder per
 * app id, plus a JSON record of cached apps in shared preferences. moveIntoCache places an app's
 * content and removeApp drops both its in-memory entry and its folder. saveToPrefs writes the apps
 * map into the preference string that hasCacheEntry and removeCacheEntry read and rewrite.
 * getCachedFile maps a mini app URL to a file inside that app's folder, falling back to the folder
 * holding the first index.html found.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheHolder {
    public static CacheHolder instance;
    /**
     * In-memory records keyed by app id; saveToPrefs serializes all of them and removeApp removes
     * one.
     */
    public ConcurrentHashMap<String, AppInfo2> apps;

    /**
     * Returns true without touching the disk when apps has no record for the id; otherwise the
     * result is whether the app's cache folder was deleted.
     */
    public final boolean removeApp(Context context, String appId) {
        final AppInfo2 appInfo2 = apps.remove(appId);
        return appInfo2 == null || deleteRecursive(new File(context.getFilesDir().getAbsolutePath(),
                "wvminiapp/cache/" + appId).getAbsolutePath());
    }

    /**
     * Rebuilds the whole stored string from apps, one JSON object per app id, replacing what was
     * there; commit writes synchronously. On a JSONException nothing is written.
     */
    public final void saveToPrefs(Context context) {
        // 将当前的缓存信息更新到本地持久文件里
        SharedPreferences preferences = context.getSharedPreferences("windvane_mini_app_info", Context.MODE_PRIVATE);
        try {
            JSONObject cache = new JSONObject();
            for (String appKey : apps.keySet()) {
                cache.put(appKey, AppInfo2.toJson(apps.get(appKey)));
            }
            SharedPreferences.Editor editor = preferences.edit();
            String str = cache.toString();
            editor.putString("mini_app_cache", str);
            editor.commit();
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Deletes depth first, children before their folder. Empty or nonexistent paths count as
     * success. Children's results are ignored, so the return value only reports the top entry, and
     * deleting a folder fails if any child remained.
     */
    public final boolean deleteRecursive(String targetPath) {
        if (TextUtils.isEmpty(targetPath)) {
            return true;
        }
        File target = new File(targetPath);
        if (!target.exists()) {
            return true;
        } else if (target.isDirectory()) {
            String[] files = target.list();
            for (String file : files) {
                deleteRecursive(targetPath + "/" + file);
            }
        }
        return target.delete();
    }

    /**
     * Replaces the app's cache folder with contentFile: any old folder is deleted first so the
     * rename targets a free path. Success needs both the rename and a non-zero length of the
     * result.
     */
    public final boolean moveIntoCache(Context context, String appId, File contentFile) {

        String cacheDirPath = context.getFilesDir().getAbsolutePath();
        String rootRel = "wvminiapp/cache";
        if (!TextUtils.isEmpty(rootRel)) {
            cacheDirPath = cacheDirPath + File.separator + rootRel;
        }
        File cacheDir = new File(cacheDirPath);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        File appCacheDir = new File(cacheDir, appId);
        // 先删除已经存在的文件
        deleteRecursive(appCacheDir.getAbsolutePath());

        // 然后把新的放进去
        return contentFile.renameTo(appCacheDir) && appCacheDir.length() > 0;

    }

    /**
     * Reads the persisted record, not the in-memory map: true only if the stored JSON has an
     * object under appId; a missing, empty or unparseable value gives false.
     */
    public static boolean hasCacheEntry(Context context, String appId) {
        SharedPreferences preferences = context.getSharedPreferences("windvane_mini_app_info", Context.MODE_PRIVATE);
        try {
            String cacheStr = preferences.getString("mini_app_cache", null);
            if (!TextUtils.isEmpty(cacheStr)) {
                JSONObject cache = new JSONObject(cacheStr);
                return cache.optJSONObject(appId) != null;
            }
        } catch (JSONException e) {
            e.getMessage();
            return false;
        }
        return false;
    }

    /**
     * Removes appId from the persisted record only; apps and the files on disk stay as they are.
     * Nothing to remove counts as success, unparseable JSON gives false, otherwise the commit
     * result is returned.
     */
    public static boolean removeCacheEntry(Context context, String appId) {
        SharedPreferences preferences = context.getSharedPreferences("windvane_mini_app_info", Context.MODE_PRIVATE);
        try {
            String cacheStr = preferences.getString("mini_app_cache", null);
            if (!TextUtils.isEmpty(cacheStr)) {
                JSONObject cache = new JSONObject(cacheStr);
                if (cache.has(appId)) {
                    cache.remove(appId);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("mini_app_cache", cache.toString());
                    return editor.commit();
                }
            }
            return true;
        } catch (JSONException e) {
            e.getMessage();
            return false;
        }
    }

    /**
     * Origins without the mini app host suffix, unparseable URLs and empty paths give null. The
     * path loses one leading and one trailing slash and is then URL-decoded, so /pages/a%20b.js/
     * becomes pages/a b.js.
     */
    public static File getCachedFile(Context context, final String origin) {
        int appPart = origin.indexOf(".app.mini.windvane.suite.emas.alibaba.com/");
        if (appPart != -1) {
            String fullPath = null;

            URL url = null;
            try {
                url = new URL(origin);
                fullPath = url.getPath();
                if (!TextUtils.isEmpty(fullPath)) {
                    if (fullPath.startsWith("/")) {
                        fullPath = fullPath.substring(1);
                    }
                }

                if (!TextUtils.isEmpty(fullPath)) {
                    if (fullPath.endsWith("/")) {
                        fullPath = fullPath.substring(0, fullPath.length() -1);
                    }
                }
            } catch (MalformedURLException e) {
                e.getMessage();
            }

            if (!TextUtils.isEmpty(fullPath)) {
                try {
                    fullPath = URLDecoder.decode(fullPath, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.getMessage();
                }
            }

            if (!TextUtils.isEmpty(fullPath))
            {
                // the app id sits between the 8-character scheme prefix and the mini app host suffix
                String appId = origin.substring(8, appPart);

                // For an https origin whose host is abc plus the suffix, appPart is 11, so the id
                // taken above is abc.
                String cachePath = context.getFilesDir().getAbsolutePath();
                File cacheRoot = new File(cachePath, "wvminiapp/cache");
                File appCacheDir = new File(cachePath, "wvminiapp/cache/" + appId);
                // An app folder whose canonical path is not under the cache root, for example an
                // id with .. segments, gives null.
                if (!isInside(cacheRoot, appCacheDir)) {
                    return null;
                }

                File targetFile = new File(appCacheDir, fullPath);
                // For a missing file, index.html maps to findIndexHtml's result, which may be
                // null, and any other path is looked up beside that index.html. With no index.html
                // found, control falls through and the missing target is still returned if it lies
                // inside the app folder.
                if (!targetFile.exists()) {
                    if (fullPath.equals("index.html")) {
                        return findIndexHtml(appCacheDir);
                    } else {
                        final File htmlFile = findIndexHtml(appCacheDir);
                        if (htmlFile != null) {
                            File relatedFile = new File(htmlFile.getParentFile(), fullPath);
                            return isInside(appCacheDir, relatedFile) ? relatedFile : null;
                        }
                    }
                }
                return isInside(appCacheDir, targetFile) ? targetFile : null;
            }
        }
        return null;
    }

    /**
     * Compares canonical paths, so links and .. segments resolve first; the separator keeps a
     * sibling like cache/abc2 from matching base cache/abc. An IOException counts as outside.
     */
    private static boolean isInside(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.equals(basePath) || filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    // Breadth-first search for index.html; only descends through folders that hold no plain files
    private static File findIndexHtml(File appCacheDir) {
        // The root is dequeued at once; the result is the first index.html met in breadth-first
        // order, folders read in listFiles order, or null once the queue empties.
        LinkedList<File> queue = new LinkedList<>();
        queue.addLast(appCacheDir);
        File current = queue.removeFirst();
        File result = null;
        while (current != null) {
            if (current.isDirectory()) {
                File[] files = current.listFiles();
                if (files != null) {
                    boolean shouldEnqueue = true;
                    for (File file : files) {
                        // A plain file only clears shouldEnqueue; the scan goes on, so an
                        // index.html later in the same folder still wins.
                        if (!file.isDirectory()) {
                            if (TextUtils.equals(file.getName(), "index.html")) {
                                result = file;
                                break;
                            }
                            shouldEnqueue = false;
                        }
                    }
                    if (result != null) {
                        break;
                    } else if (shouldEnqueue) {
                        for (File file : files) {
                            queue.addLast(file);
                        }
                    }
                }
            }

            if (queue.size() > 0) {
                current = queue.removeFirst();
            } else {
                current = null;
            }
        }

        return result;
    }
}
