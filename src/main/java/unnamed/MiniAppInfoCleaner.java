/*
 * Clears a mini app's cached data only when its stored info is null or empty and the app is not
 * active. It then clears the CacheHolder entry and the stored entry, and removes the appId key
 * from a SharedPreferences file with a synchronous commit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class MiniAppInfoCleaner {
   public static void cleanUp(Context context, String appId) {
      if(TextUtils.isEmpty(MiniAppInfoStore.getInfo(context, appId))) {
         boolean active = MiniAppState.isActive(context, appId);
         if(!active) {
            // CacheHolder is created lazily, without locking, before each use.
            if(CacheHolder.instance == null) {
               CacheHolder.instance = new CacheHolder();
            }

            CacheHolder holder = CacheHolder.instance;
            holder.clearEntry(context, appId);
            if(CacheHolder.instance == null) {
               CacheHolder.instance = new CacheHolder();
            }

            CacheHolder.clearStoredEntry(context, appId);
            SharedPreferences.Editor editor = context.getSharedPreferences("emas_mini_app_info", 0).edit();
            editor.remove(appId);
            editor.commit();
         }
      }

   }
}
