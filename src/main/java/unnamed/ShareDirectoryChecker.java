/*
 * Builds Android share intents for text or files and launches them in a system chooser, from the
 * attached activity when there is one, else from the context as a new task. Files are first copied
 * into a share_plus folder under the cache directory and exposed as content URIs through
 * FileProvider, using a lazily computed authority. When a result is requested, the chooser reports
 * the picked target through a broadcast, or the listener is told at once when no activity can
 * receive it.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

import ui.ChosenComponentReceiver;

public final class ShareDirectoryChecker {
    final ShareResultListener quirkInfo;
    /**
     * Its lazily computed value is used as the FileProvider authority.
     */
    final LazyValue canonicalPathLoader;
    /**
     * Its lazily computed Integer is OR'ed into the PendingIntent flags.
     */
    final LazyValue cacheDirLoader;
    final Context context;
    /**
     * When set, it is preferred over the context for cache paths and for launching.
     */
    Activity activity;

    public ShareDirectoryChecker(Context context, ShareResultListener quirk) {
        this.context = context;
        this.activity = null;
        this.quirkInfo = quirk;
        this.canonicalPathLoader = new SynchronizedLazyValue<>(new ExtraCroppingQuirk(this));
        this.cacheDirLoader = new SynchronizedLazyValue<>(new ExtraCroppingQuirk1());
    }

    // Returns the part before the "/" (e.g. the MIME type group), or "*" when there is none
    static String mimeTypeGroup(String cachePath) {
        // image/png gives image, a value with no slash such as text gives *, and null gives *.
        if (cachePath != null && StringsKt.contains((CharSequence) cachePath, (CharSequence) "/", false)) {
            int slashIndex = StringsKt.indexOf((CharSequence) cachePath, "/", 0, false);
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
            Context context = ctx != null ? (Context) ctx : this.context;
            File cacheDir = new File(context.getCacheDir(), "share_plus");
            // Both paths are canonical, so relative parts and symlinks are resolved before the
            // prefix test; any IOException yields false.
            insideCache = StringsKt.startsWith(filePath, cacheDir.getCanonicalPath(), false);
        } catch (IOException e) {
        }
        return insideCache;
    }

    private Context currentContext() {
        return activity != null ? activity : context;
    }

    private File shareCache() {
        return new File(currentContext().getCacheDir(), "share_plus");
    }

    /** Shares plain text through the system chooser. */
    final void share(String text, String subject, boolean withResult) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        if (subject != null) {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        start(chooser(shareIntent, withResult), withResult);
    }

    /**
     * Copies the files into the share cache and shares them through the app's share provider; no
     * files share the text alone.
     */
    final void shareFiles(List<String> paths, List<String> mimeTypes, String text, String subject, boolean withResult) throws IOException {
        File cache = shareCache();
        // Copies from earlier shares are removed first, so the folder holds only this call's
        // files.
        FilesKt.deleteRecursively(cache);
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            if (isInsideShareCache(file)) {
                throw new IOException("Shared file can not be located in '" + cache.getCanonicalPath() + "'");
            }
            cache.mkdirs();
            // The copy keeps the source's name, replaces any existing file and uses an 8192-byte
            // buffer.
            File copy = FilesKt.copyTo(file, new File(cache, file.getName()), true, 8192);
            uris.add(FileProvider.getUriForFile(currentContext(), (String) canonicalPathLoader.getValue(), copy));
        }
        // An empty path list falls back to a text share, with null text sent as an empty string.
        if (uris.isEmpty()) {
            share(text != null ? text : "", subject, withResult);
            return;
        }
        Intent shareIntent = new Intent();
        if (uris.size() == 1) {
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
            shareIntent.setType(mimeTypes != null && !mimeTypes.isEmpty() ? mimeTypes.get(0) : "*/*");
        } else {
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            shareIntent.setType(commonMimeType(mimeTypes));
        }
        if (text != null) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        }
        if (subject != null) {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        // The chooser's target needs this flag to read the content URIs.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(chooser(shareIntent, withResult), withResult);
    }

    // One type when all agree, "group/*" when they share a group, else "*/*".
    private static String commonMimeType(List<String> mimeTypes) {
        if (mimeTypes == null || mimeTypes.isEmpty()) {
            return "*/*";
        }
        String type = mimeTypes.get(0);
        String group = mimeTypeGroup(type);
        for (String other : mimeTypes) {
            if (!other.equals(type)) {
                type = null;
                if (!mimeTypeGroup(other).equals(group)) {
                    return "*/*";
                }
            }
        }
        return type != null ? type : group + "/*";
    }

    // With a result wanted, the chooser reports the picked app to ChosenComponentReceiver.
    private Intent chooser(Intent shareIntent, boolean withResult) {
        if (!withResult) {
            return Intent.createChooser(shareIntent, null);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras for each share.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(context, ChosenComponentReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | (Integer) cacheDirLoader.getValue());
        return Intent.createChooser(shareIntent, null, pendingIntent.getIntentSender());
    }

    private void start(Intent intent, boolean withResult) {
        if (activity != null) {
            if (withResult) {
                // The result comes back to the activity under ShareResultListener.ACTIVITY_CODE.
                activity.startActivityForResult(intent, ShareResultListener.ACTIVITY_CODE);
            } else {
                activity.startActivity(intent);
            }
        } else {
            // Starting an activity from a non-activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Without an activity no result comes back, so a waiting caller is answered now.
            if (withResult) {
                quirkInfo.unavailable();
            }
            context.startActivity(intent);
        }
    }
}
