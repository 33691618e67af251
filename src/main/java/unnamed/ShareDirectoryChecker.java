package unnamed;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.io.IOException;

import kotlin.text.StringsKt;

/**
 * Checks whether files lie under the app's share_plus cache folder, using the activity's context
 * when one is set.
 */
public final class ShareDirectoryChecker {
    final QuirkInfo quirkInfo;
    final LazyValue canonicalPathLoader;
    final LazyValue cacheDirLoader;
    final Context context;
    Activity activity;

    public ShareDirectoryChecker(Context context, QuirkInfo quirk) {
        this.context = context;
        this.activity = null;
        this.quirkInfo = quirk;
        this.canonicalPathLoader = (LazyValue) new SyncLazyValue<>(new CanonicalPathInitializer(this), null, 2, null);
        this.cacheDirLoader = (LazyValue) new SyncLazyValue<>(new CacheDirInitializer(), null, 2, null);
    }

    // Returns the part before the "/" (e.g. the MIME type group), or "*" when there is none
    static String mimeTypeGroup(String cachePath) {
        // With no "/" or a null input the wildcard is returned; e.g. "image/png" gives "image".
        if (cachePath != null && StringsKt.valueOf((CharSequence) cachePath, (CharSequence) "/")) {
            int slashIndex = StringsKt.asInterface((CharSequence) cachePath, "/", 0, 6);
            cachePath = cachePath.substring(0, slashIndex);
            return cachePath;
        }
        return "*";
    }

    final boolean isInsideShareCache(File file) {
        boolean insideCache = false;
        try {
            String filePath = file.getCanonicalPath();
            Context ctx = activity;
            // Prefers the activity so the cache folder follows it once attached.
            Context context = ctx != null ? (Context) ctx : this.context;
            File cacheDir = new File(context.getCacheDir(), "share_plus");
            // Compares canonical paths, so ".." parts and links cannot place a file outside while
            // looking inside.
            insideCache = StringsKt.ICustomTabsCallbackStub(filePath, cacheDir.getCanonicalPath(), false, 2, (Object) null);
        } catch (IOException e) {
        }
        return insideCache;
    }
}
