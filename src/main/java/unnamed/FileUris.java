/*
 * Turns a file into a Uri: a FileProvider content Uri when both the app's target SDK and the
 * device are 24 or higher, otherwise a plain file Uri.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

public final class FileUris {
    public static Uri toUri(Context context, File file) {
        if (context == null) {
            return null;
        }
        try {
            if (context.getApplicationInfo().targetSdkVersion >= 24 && Build.VERSION.SDK_INT >= 24) {
                String authority = "";
                // The empty-literal check always passes, so the authority is always the package
                // name plus the suffix, e.g. a.b.windvane.fileprovider.
                if (TextUtils.isEmpty("")) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(context.getPackageName());
                    sb.append(".windvane.fileprovider");
                    authority = sb.toString();
                }
                return FileProvider.getUriForFile(context, authority, file);
            }
            return Uri.fromFile(file);
        } catch (Throwable th) {
            th.getMessage();
            return null;
        }
    }
}
