/*
 * Completes a mini app load. On success it refreshes a shared cache, saves the app's converted
 * info as JSON under the app's zip directory, and passes the callback a RequestConfig built from
 * that info and the result string. On error it resets the cache and passes the code and message
 * on. Both paths then drop the app's entry from the shared session registry after the callback
 * returns.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.HashMap;

public final class MiniAppLoadCallback implements MiniAppLoadResult {
    private MiniAppLoader loader;
    private MiniAppInfo info;
    private Context context;
    private MiniAppLoadListeners.Callback callback;

    public MiniAppLoadCallback(MiniAppLoader loader, MiniAppInfo info, Context context, MiniAppLoadListeners.Callback callback) {
        this.loader = loader;
        this.info = info;
        this.context = context;
        this.callback = callback;
    }

    @Override // unnamed.MiniAppLoadResult
    public final void onSuccess(String result) {
        HashMap hashMap = new HashMap();
        hashMap.put("mini_app_id", this.info.appId);
        hashMap.put("mini_app_version", this.info.version);
        // MiniAppCache is a lazily created singleton; creating it here gives load an instance even
        // when this is its first use.
        if (MiniAppCache.instance == null) {
            MiniAppCache.instance = new MiniAppCache();
        }
        MiniAppCache.instance.load();
        AppInfo2 appInfo = AppEventListener.toAppInfo(this.info);
        String appId = this.info.appId;
        // The directory is wvminiapp/zip plus the platform separator and the appId, the same
        // relative path the lookup listener reads its config from.
        File zipDirectory = ZipFiles.getDirectory(this.context, "wvminiapp/zip" + File.separator + appId);
        zipDirectory.getPath();
        ZipFiles.write(zipDirectory, appId, AppInfo2.toJson(appInfo));
        RequestConfig.Builder builder = new RequestConfig.Builder();
        builder.path = appInfo.path;
        builder.appInfo = this.info;
        builder.result = result;
        this.callback.onSuccess(new RequestConfig(builder.path, builder.result, builder.appInfo));
        MiniAppSessionRegistry registry = MiniAppSessionRegistry.getInstance();
        String registeredId = this.info.appId;
        synchronized (registry) {
            MiniAppSession session = registry.sessions.remove(registeredId);
        }
    }

    @Override // unnamed.MiniAppLoadResult
    public final void onError(int code, String message) {
        HashMap hashMap = new HashMap();
        hashMap.put("mini_app_id", this.info.appId);
        hashMap.put("mini_app_version", this.info.version);
        if (MiniAppCache.instance == null) {
            MiniAppCache.instance = new MiniAppCache();
        }
        MiniAppCache.instance.reset();
        ErrorWrapperInfo.Builder builder = new ErrorWrapperInfo.Builder();
        builder.message = message;
        builder.code = code;
        // The callback runs before the session is removed, so the registry entry still exists
        // while it runs.
        this.callback.onError(new ErrorWrapperInfo(builder));
        MiniAppSessionRegistry registry = MiniAppSessionRegistry.getInstance();
        String registeredId = this.info.appId;
        synchronized (registry) {
            MiniAppSession session = registry.sessions.remove(registeredId);
        }
    }
}
