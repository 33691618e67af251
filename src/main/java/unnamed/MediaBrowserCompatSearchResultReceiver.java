/*
 * Builds a cache-file path and a files-directory path from a subdirectory and file name, then
 * wraps both, with the mode and an external-storage flag, in an onConnected result. The cache path
 * prefers the external cache directory, then a directory from onActivityResult, then the internal
 * cache directory. The files path always comes from the app files directory. Both read the
 * Application held in RatingCompat.ICustomTabsCallbackStub.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class MediaBrowserCompatSearchResultReceiver {
   private static MediaBrowserCompatSearchResultReceiver instance;

   /**
    * Locking on the class object keeps concurrent first calls from creating two instances.
    */
   public static MediaBrowserCompatSearchResultReceiver asBinder() {
      synchronized (MediaBrowserCompatSearchResultReceiver.class) {
         if (instance == null) {
            instance = new MediaBrowserCompatSearchResultReceiver();
         }

         return instance;
      }
   }

   private MediaBrowserCompatSearchResultReceiver() {
   }

   public static onConnected asBinder(String subDir, String fileName, int mode) {
      // Modes below 10 produce no result at all.
      if (mode < 10) {
         return null;
      } else {
         boolean external = onBackPressed.asInterface();
         Application application = RatingCompat.ICustomTabsCallbackStub;
         String externalPath;
         StringBuilder builder;
         File dir;
         if (external) {
            dir = application.getExternalCacheDir();
            if (dir != null) {
               builder = new StringBuilder();
               builder.append(dir.getAbsolutePath());
               builder.append(File.separator);
            } else {
               dir = onActivityResult.asBinder(application);
               if (dir != null) {
                  builder = new StringBuilder();
                  builder.append(dir.getAbsolutePath());
                  builder.append(File.separator);
               } else {
                  builder = null;
               }
            }

            // An external path is kept only when subDir is non-empty. For example, external cache
            // "/ext", subDir "logs" and file "a.txt" give "/ext/logs/a.txt". An empty subDir
            // discards the prefix and falls through to the internal cache path.
            if (!TextUtils.isEmpty(subDir) && builder != null) {
               builder.append(subDir);
               builder.append(File.separator);
               builder.append(fileName);
               externalPath = builder.toString();
            } else {
               externalPath = null;
            }
         } else {
            externalPath = null;
         }

         // Fall back to the internal cache directory when no external path is available
         String cachePath;
         if (externalPath == null) {
            if (application.getFilesDir() != null) {
               builder = new StringBuilder();
               builder.append(application.getCacheDir().getAbsolutePath());
               if (!TextUtils.isEmpty(subDir)) {
                  builder.append(File.separator);
                  builder.append(subDir);
               }

               builder.append(File.separator);
               builder.append(fileName);
               cachePath = builder.toString();
            } else {
               // An empty string, not null, goes into the result when this directory is missing.
               cachePath = "";
            }
         } else {
            cachePath = externalPath;
         }

         Context context = RatingCompat.ICustomTabsCallbackStub;
         String filesPath;
         if (context.getFilesDir() != null) {
            StringBuilder filesBuilder = new StringBuilder();
            filesBuilder.append(context.getFilesDir().getAbsolutePath());
            if (!TextUtils.isEmpty(subDir)) {
               filesBuilder.append(File.separator);
               filesBuilder.append(subDir);
            }

            filesBuilder.append(File.separator);
            filesBuilder.append(fileName);
            filesPath = filesBuilder.toString();
         } else {
            // As with the cache path, a missing files directory yields an empty string rather than
            // null.
            filesPath = "";
         }

         onConnected result = new onConnected(cachePath, filesPath, mode, external);
         // The result is returned only when its asInterface() check passes; otherwise the caller
         // gets null, just as with a low mode.
         return result.asInterface() ? result : null;
      }
   }
}
