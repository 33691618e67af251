/*
 * Check reported under the code "NDR": check() passes the app's absolute files-directory path to
 * SInitializer.INSTANCE.f and returns true only when that call yields -1. The context must be
 * non-null when check runs.
 */
package unnamed;

import android.content.Context;

import com.iab.digitalidentity.sdk.core.extra.SInitializer;

public final class FilesDirCheck extends BrowserActionsFallbackMenuAdapter {
    private Context context;

    public FilesDirCheck(Context context) {
        this.context = context;
    }

    @Override
    public final String code() {
        return "NDR";
    }

    @Override
    public final boolean check() {
        String absolutePath = this.context.getFilesDir().getAbsolutePath();
        return SInitializer.INSTANCE.f(absolutePath) == -1;
    }
}
